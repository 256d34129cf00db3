/*
 * Loads two price tables from text files whose lines put a key before "##" and values after "==";
 * the keys are the strings GetValue builds, such as "48-64-25-21-15". getPrice15_map stores one
 * number per key, while getPrice_map keeps two values joined by "-" as a string. Each call
 * replaces the matching field, and an error is printed and returns what was read so far.
 */
package torlanex;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.HashMap;

//获取aws价格类
public class Price {
	public HashMap<String, Double> Price_map15=new HashMap<String, Double>();    //AWS价格  ==key--值
	public HashMap<String, String> Price_map=new HashMap<String, String>();    //AWS价格 key--  两个费用以-连接
    //获取价格
	public HashMap<String, Double> getPrice15_map(String filePath) //读取文件返回费用map
	{
	    try (BufferedReader in = new BufferedReader(new FileReader(filePath)))
		{
			String line;
			Price_map15=new HashMap<String, Double>();
			while((line= in.readLine()) != null)
		    {
				line=line.trim();
				// The key is not trimmed, and the value is everything after the first "==", so a
				// line with no "##" throws and stops reading.
				Price_map15.put(line.subSequence(0, line.indexOf("##")).toString(), Double.valueOf(line.substring(line.indexOf("==")+2)));	//key需要转成String类型				
			}
			
		}
		catch (Exception ee)
		{
			System.out.println(ee.toString());	
		}
		return Price_map15;
	}
	public HashMap<String, String> getPrice_map(String filePath) //读取文件返回一次性费用和小时费用
	{
	    try (BufferedReader in = new BufferedReader(new FileReader(filePath)))
		{
			String line;
			String[] strsp=null;
			String str;
			Price_map=new HashMap<String, String>();
			while((line= in.readLine()) != null)
		    {
				line=line.trim();
				str=line.substring(line.indexOf("##")+2);		//获取##之后的部分
				strsp=str.split("-");					//按-分割两个费用
				// Only the first two "-" parts are used, each cut after its "==".
				Price_map.put(line.subSequence(0, line.indexOf("##")).toString(),strsp[0].substring(strsp[0].indexOf("==")+2)+"-"+strsp[1].substring(strsp[1].indexOf("==")+2));	//key需要转成String类型				
			}
			
		}
		catch (Exception ee)
		{
			System.out.println(ee.toString());	
		}
		return Price_map;
	}
	public static void main(String[] args) {
		HashMap<String, Double> Price_map15=new Price().getPrice15_map("FM/Amazon_op_4ReIns15.augment");
		System.out.println(Price_map15.get("48-64-25-21-15"));
		
		HashMap<String, String> Price_map=new Price().getPrice_map("FM/Amazon_op_4RePri.augment");
		System.out.println(Price_map.get("48-64-25-21-73"));
	}
}
