/*
 * Stateless static helpers that join strings, convert between pounds and kilograms through one
 * constant, and round to two decimals.
 */
package com.zalletra.nutritionfacts.classes;

import android.text.TextUtils;

/**
 * Small helpers for building SQL, converting weights and rounding.
 */
public final class Tools {

	/**
	 * Exact kilograms in one pound, shared by both conversions.
	 */
	private static final float KILOS_PER_POUND = 0.45359237f;

	private Tools() {
	}

	public static String join(final String[] parts, final String separator) {
		return TextUtils.join(separator, parts);
	}

	public static float PoundToKilo(final float pounds) {
		return pounds * KILOS_PER_POUND;
	}

	public static float KiloToPound(final float kilos) {
		return kilos / KILOS_PER_POUND;
	}

	public static Double roundTwoDecimals(final Double value) {
		// 1.826 scales to 182.6, rounds to 183 and divides back to 1.83.
		return Math.round(value * 100.0) / 100.0;
	}
}
