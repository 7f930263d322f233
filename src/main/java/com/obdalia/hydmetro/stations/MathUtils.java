package com.obdalia.hydmetro.stations;

public class MathUtils {
	
	/**
	 * Method to round any float value upto certain decimal places specified
	 */
	public static float roundTo(float value, int decimalPlaces) {
		if (decimalPlaces < 0)
			throw new IllegalArgumentException();
		// Example: roundTo(3.14159f, 2) gives factor 100, 314.159 rounds to 314, result 3.14.
		long factor = (long) Math.pow(10, decimalPlaces);
		value = value * factor;
		long tmp = Math.round(value);
		return (float) tmp / factor;
	}
}
