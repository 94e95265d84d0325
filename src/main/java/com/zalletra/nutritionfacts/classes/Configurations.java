package com.zalletra.nutritionfacts.classes;

/**
 * Holds mutable static state shared across activities for the whole process.
 */
public final class Configurations {

	// Ad unit id
	public static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	// ID of the food to compare
	public static String Comparison = null;

}
