/*
 * Decodes a jMetal Binary bit vector into lookups in instance, price and storage tables, reading
 * option n from bit n-1. Each method scans fixed option groups for the first set bit, builds a key
 * in the same format the loaded table files use, and returns the matching entry; any exception
 * becomes -1 or null.
 */
package torlanex;

import java.util.HashMap;

import jmetal.encodings.variable.Binary;

public class GetValue {

	//系统类型（25,26,27,28）-实例存储类型（64,65,66,67,68,71,79,80）-系统类型（29-61）-实例默认或者扩展存储（20,21）-存储（21,22）-存储类型（73,74,75,76,77,78）

	//根据存储类型和盘个数选择存储价格
	//key为 存储类型-盘个数（64,65,66,67,68,71,79,80）
	public double getStoragecostGB(Binary bin,HashMap<String, Double> Storage_map){	//判断是否选中，返回存储价格double，失败返回-1

		int[] second={64,65,66,67,68,71,79,80};		//存储类型不同盘个数的位置，

		int inde=-1;		//选择存储类型-盘个数；一共两种存储类型

		// Prefix "23" wins when bit 22 is set, else "24" for bit 23; bits 22 and 63 give inde 0
		// and key "23-64". With no disk-count bit set, second[-1] throws, and an absent key fails
		// on unboxing; the catch returns -1 for both.
		try {
			if(bin.getIth(22)){
				for(int i=0;i<second.length;i++){
					if(bin.getIth(second[i]-1)){
						inde=i;		//需要盘个数的位置
						System.out.println("getStoragecostGB"+inde);
						break;
					}
				}
				return Storage_map.get("23-"+second[inde]);			//需要存储类型的位置
			}else if(bin.getIth(23)){
				for(int i=0;i<second.length;i++){
					if(bin.getIth(second[i]-1)){
						inde=i;		//需要盘个数的位置
						System.out.println("getStoragecostGB"+inde);
						break;
					}
				}
				return Storage_map.get("24-"+second[inde]);			//需要存储类型的位置

			}else{
				System.out.println("getStoragecostGB:-1");
				return -1;
			}
		} catch (Exception ee) {
			return -1;
		}
	}

	/**
	 * Returns the entry for the first set instance option 29 to 61; main sets bit 60 and gets
	 * entry 61. Null when none is set or the map lacks that number.
	 */
	public Instanceele getInstancePare(Binary bin,HashMap<Integer, Instanceele> getInstance_map)		//实例性能
	{
		try {
			for(int i=29;i<=61;i++)
			{
				if(bin.getIth(i-1))
				{
					System.out.println("getInstancePare");
					return getInstance_map.get(i);					//实例编号
				}
			}
			return null;
		} catch (Exception ee) {
			return null;
		}
	}

	//获取小时费用，失败返回-1
	public double getPricecostHour(Binary bin,HashMap<String, Double> getPrice15_map)
	{
		// Prefixes each part onto "-15" from right to left: transfer, system, storage location,
		// instance. main's bits 20, 24, 63 and 47 yield "21-15", then "25-21-15", "64-25-21-15"
		// and "48-64-25-21-15". inde is kept between scans, so a group with no set bit repeats the
		// previous option.
		try {
			String inde="";
			String key="-15";
			if(bin.getIth(20)){		//获取数据传输位置是否是选项2
				key="21"+key;
			}else if(bin.getIth(21)){		//获取数据传输位置是否是选项3
				key="22"+key;
			}

			int[] system={25,26,27,28,81,82};		//系统类型位置,不同的系统类型
			for(int i=0;i<system.length;i++){		//获取系统类型
				if(bin.getIth(system[i]-1)){
					inde=String.valueOf(system[i]);
					break;
				}
			}
			key=inde+"-"+key;

			int[] location={64,65,66,67,68,71,79,80};		//存储位置，不同的存储位置
			for(int i=0;i<location.length;i++){		//获取存储类型位置的选项
				if(bin.getIth(location[i]-1)){
					inde=String.valueOf(location[i]);
					break;
				}
			}
			key=inde+"-"+key;

			for(int i=29;i<=61;i++){		//获取实例型号类型,选中实例
				if(bin.getIth(i-1)){
					inde=String.valueOf(i);
					break;
				}
			}
			key=inde+"-"+key;

			System.out.println("getPricecostHour15:"+key);
			return getPrice15_map.get(key);
		} catch (Exception ee) {
			return -1;
		}
	}
	//获取初始费用，失败返回null
	public String getPriceupfrontCost(Binary bin,HashMap<String, String> Price_map)
	{
		// Builds left to right with the same scans, then adds transfer and a storage type from
		// options 73 to 78; main's second vector, with bit 72 added, gives "48-64-25-21-73".
		try {
			String inde="";
			String key="";

			int[] system={25,26,27,28,81,82};		//系统类型位置,不同的系统类型
			for(int i=0;i<system.length;i++){		//获取系统类型
				if(bin.getIth(system[i]-1)){
					inde=String.valueOf(system[i]);
					break;
				}
			}
			key=inde;

			int[] location={64,65,66,67,68,71,79,80};		//存储位置，不同的存储位置
			for(int i=0;i<location.length;i++){		//获取存储类型位置的选项
				if(bin.getIth(location[i]-1)){
					inde=String.valueOf(location[i]);
					break;
				}
			}
			key=inde+"-"+key;

			for(int i=29;i<=61;i++){		//获取实例型号类型,选中实例
				if(bin.getIth(i-1)){
					inde=String.valueOf(i);
					break;
				}
			}
			key=inde+"-"+key;


			// With neither transfer bit set, the key has four parts instead of five.
			if(bin.getIth(20)){		//获取数据传输位置是否是选项2
				key=key+"-"+"21";
			}else if(bin.getIth(21)){		//获取数据传输位置是否是选项3
				key=key+"-"+"22";
			}

			for (int i = 73; i <=78; i++) {		//获取存储类型位置,73,74,75,76,77,78
				if(bin.getIth(i-1)){
					inde=String.valueOf(i);
					break;
				}
			}
			key=key+"-"+inde;

			System.out.println("getPriceupfrontCost:"+key);
			return Price_map.get(key);
		} catch (Exception ee) {
			return null;
		}
	}
	/**
	 * The vector is reused, so bits 22 and 78 set here remain during the hourly-price lookup; only
	 * the instance bits are cleared between choices.
	 */
	public static void main(String[] args) {
		Binary bin =new Binary(82);	//初始化每个bit为假
		System.out.println(bin);
		bin.setIth(22, true);
		bin.setIth(78, true);
		System.out.println(bin.getIth(22));
		System.out.println(bin.getIth(78));

		HashMap<String, Double> Storage_map=new Storage().getStorage_map("FM/Amazon.dimacs.storage");
		System.out.println(new GetValue().getStoragecostGB(bin, Storage_map));

		for(int i=29;i<=61;i++){		//清除实例型号的选择
			bin.setIth(i-1, false);
		}
		bin.setIth(60, true);
		HashMap<Integer, Instanceele> getInstance_map=new Instance().getInstance_map("FM/Amazon.dimacs.instance");
		System.out.println("获得CPU核："+new GetValue().getInstancePare(bin, getInstance_map).getInstance_cores());
		for(int i=29;i<=61;i++){		//清除实例型号的选择
			bin.setIth(i-1, false);
		}
		bin.setIth(47,true);
		bin.setIth(63, true);
		bin.setIth(24,true);
		bin.setIth(20, true);
		HashMap<String, Double> Price_map15=new Price().getPrice15_map("FM/Amazon.dimacs.pri15");
		System.out.println(new GetValue().getPricecostHour(bin, Price_map15));		//获取小时费用
		
		bin =new Binary(82);	//初始化每个bit为假
		for(int i=29;i<=61;i++){		//清除实例型号的选择
			bin.setIth(i-1, false);
		}
		bin.setIth(47,true);
		bin.setIth(63, true);
		bin.setIth(24,true);
		bin.setIth(20, true);
		bin.setIth(72, true);		// storage type 73
		HashMap<String, String> Price_map=new Price().getPrice_map("FM/Amazon.dimacs.pri");
		System.out.println(new GetValue().getPriceupfrontCost(bin, Price_map));		//获取初始费用
	}
}
