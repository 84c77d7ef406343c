/*
 * Converts a position field between hex text and the form "hemisphere;degrees;minutes;seconds".
 * Seconds and minutes go through ParserFTB, and the degree digits are spliced around a hemisphere
 * flag nibble; constructor builds the layout that parseValue reads.
 */
package com.zalretor.iot.protoparser.iec104.utils;

import com.zalretor.iot.protoparser.iec104.exception.MessageDecodeException;

public class ParserLatitude
{

	public static String parseValue(String sValue, int iLen)
	{
		String rt = "";
		try
		{
			sValue = sValue.substring(0, iLen);
			//2字节秒
			String sTemp=sValue.substring(0,4);
			rt = ParserFTB.parseValue(sTemp,"00.00",4);
			//1字节分
			sTemp=sValue.substring(4,6);
			rt = ParserFTB.parseValue(sTemp,"00",2)+";"+rt;
			//2字节度
			sTemp=sValue.substring(6,10);
			// Degrees are character 3, then characters 0 and 1, of chars 6 to 9; for "1234567802"
			// this turns "7802" into "278".
			sTemp=sTemp.substring(3,4)+sTemp.substring(0,2);
			rt=sTemp+";"+rt;
			//东西半球
			sTemp=sValue.substring(8,9);
			int iLat=Integer.parseInt(sTemp,16);
			// Index 8 is the same nibble as degree character 2; shifting right by 3 keeps its top
			// bit, so 8 to F give 1 and 0 to 7 give 0.
			rt=Integer.toString(iLat>>=3)+";"+rt;
		}
		catch (Exception ex)
		{
			throw new MessageDecodeException(ex);
		}
		return rt;
	}
	
	public static String constructor(String sData, int iLen)
	{
		String rt="";
		String[] item;
		try
		{
			item=sData.split(";");
			// Input without exactly four fields returns an empty string.
			if(item.length==4){				
				rt=ParserFTB.constructor(item[3],"00.00",4);
				rt+=ParserFTB.constructor(item[2],"00",2);
				item[1]=DataSwitch.StrStuff("0",3,item[1],"left");
				int iLat=Integer.parseInt(item[0]);
				if(iLat==0){
					rt+=item[1].substring(1,3)+"0"+item[1].substring(0,1);
				}
				else{
					// Degrees "823" become "23", then the flag nibble, then "8". This gives "2308"
					// for hemisphere 0 and "2388" otherwise.
					rt+=item[1].substring(1,3)+"8"+item[1].substring(0,1);
				}				
			}
		}
		catch (Exception ex)
		{
			throw new MessageDecodeException(ex);
		}
		return rt;
	}
	
	public static void main(String[] arg){
		System.out.println("Parser:"+ParserLatitude.parseValue("1234567802",10));
		System.out.println("Const:"+ParserLatitude.constructor("1;823;45;23.12",1));
		
	}
}
