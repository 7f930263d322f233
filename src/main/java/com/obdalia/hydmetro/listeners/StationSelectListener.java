package com.obdalia.hydmetro.listeners;

import com.obdalia.hydmetro.enums.ApiType;

/**
 * Interface to be implemented in order to receive a result string together
 * with the type of API it belongs to
 * 
 */
public interface StationSelectListener {
	/**
	 * Called with a result string and its API type
	 * 
	 * @param json
	 *            Result string
	 * @param type
	 *            Type of API the result belongs to
	 */
	void onRouteSelected(String json, ApiType type);
}
