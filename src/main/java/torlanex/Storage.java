/*
 * Loads the storage price table used by GetValue.getStoragecostGB, mapping a trimmed key before
 * "##", such as "23-64", to the number after the first "==". The field is replaced on each call,
 * each line is printed as read, and an error is printed and ends reading.
 */
package torlanex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

//获取aws存储价格类
public class Storage {
	public HashMap<String, Double> Storage_map=new HashMap<String, Double>();    //AWS存储价格 变量--  存储价格
    //获取存储
	public HashMap<String, Double> getStorage_map(String filePath) //读取文件返回map
	{
	    try (BufferedReader in = new BufferedReader(new FileReader(filePath)))
		{
			String line;
			Storage_map=new HashMap<String, Double>();
			while((line= in.readLine()) != null)
		    {
				line=line.trim();
				System.out.println(line);
				String index=line.substring(0, line.indexOf("##")).trim();
				Storage_map.put(index, Double.valueOf(line.substring(line.indexOf("==")+2).trim()));				
			}
			
		}
		catch (Exception ee)
		{
			System.out.println(ee.toString());	
		}
		return Storage_map;
	}
	public static void main(String[] args) {
		HashMap<String, Double> Storage_map=new Storage().getStorage_map("FM/Amazon_op_4ReStoPri.augment");
	}

}
