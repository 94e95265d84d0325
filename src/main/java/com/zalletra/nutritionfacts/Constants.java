/*
 * Joins two stored string halves into one license key and returns it, concatenated, from gPlayK.
 */
package com.zalletra.nutritionfacts;

public class Constants {
	private static String keyHead = 
			"YOUR_PLAY_LICENSE_KEY_PART_1";
	private static String keyTail = 
			"YOUR_PLAY_LICENSE_KEY_PART_2";
	
	public static String gPlayK(){
		return keyHead+keyTail;
	}

}
