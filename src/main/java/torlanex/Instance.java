/*
 * Reads an instance table file into a map from instance option number to an Instanceele. Each line
 * holds an integer key, "##", and five "-"-separated fields whose text after "==" gives cores,
 * memory, default storage, ECU and the SSD flag in that order. The map field is replaced on each
 * call and returned; a read or parse error is printed and ends reading, leaving only the lines
 * parsed so far.
 */
package torlanex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

public class Instance {
	public HashMap<Integer, Instanceele> Instance_map=new HashMap<Integer, Instanceele>();    //实例参数库
    //获取实例参数
	public HashMap<Integer, Instanceele> getInstance_map(String filePath) //读取文件返回map
	{
	    try (BufferedReader in = new BufferedReader(new FileReader(filePath)))
		{
			String line;
			Instanceele elein=null;
			Instance_map=new HashMap<Integer, Instanceele>();
			
			String[] sp;
			String key;
			while((line= in.readLine()) != null)
		    {
				line=line.trim();
				key=line.substring(0, line.indexOf("##")).trim();
				sp=line.substring(line.indexOf("##")+2).split("-");			
				
				elein=new Instanceele();
				elein.setInstance_cores(Integer.valueOf(sp[0].substring(sp[0].indexOf("==")+2)));   //系统的核数
				elein.setInstance_ram(Double.valueOf(sp[1].substring(sp[1].indexOf("==")+2)));     //系统的内存
				elein.setInstance_defaultStorage(Integer.valueOf(sp[2].substring(sp[2].indexOf("==")+2)));     //系统的默认存储
				elein.setInstance_ecu(Double.valueOf(sp[3].substring(sp[3].indexOf("==")+2)));   //系统的ECU
				elein.setInstance_ssdBacked(Integer.valueOf(sp[4].substring(sp[4].indexOf("==")+2)));   //是否固态
				// A repeated key keeps the last line's values.
				Instance_map.put(Integer.valueOf(key),elein);				
			}
		}
		catch (Exception ee)
		{
			System.out.println(ee.toString());
		}
		return Instance_map;
	}
	public static void main(String[] args) {
		HashMap<Integer, Instanceele> getInstance_map=new Instance().getInstance_map("FM/Amazon_op_4ReIns.augment");
	}
}
