/*
 * Holds the five parameters of one instance as parsed by Instance.getInstance_map, with a getter
 * and setter for each and every value 0 until set; GetValue.getInstancePare returns these objects.
 */
package torlanex;

public class Instanceele {
	private int Instance_cores=0;    //系统的核数
	private double Instance_ram=0;     //系统的内存
	private int Instance_defaultStorage=0;     //系统的默认存储
	private double Instance_ecu=0;   //系统的ECU
	/**
	 * An int flag read as a whole number from the table, not a boolean.
	 */
	private int Instance_ssdBacked=0;   //是否固态
	public int getInstance_cores() {
		return Instance_cores;
	}
	public void setInstance_cores(int instance_cores) {
		Instance_cores = instance_cores;
	}
	public double getInstance_ram() {
		return Instance_ram;
	}
	public void setInstance_ram(double instance_ram) {
		Instance_ram = instance_ram;
	}
	public int getInstance_defaultStorage() {
		return Instance_defaultStorage;
	}
	public void setInstance_defaultStorage(int instance_defaultStorage) {
		Instance_defaultStorage = instance_defaultStorage;
	}
	public double getInstance_ecu() {
		return Instance_ecu;
	}
	public void setInstance_ecu(double instance_ecu) {
		Instance_ecu = instance_ecu;
	}
	public int getInstance_ssdBacked() {
		return Instance_ssdBacked;
	}
	public void setInstance_ssdBacked(int instance_ssdBacked) {
		Instance_ssdBacked = instance_ssdBacked;
	}
}
