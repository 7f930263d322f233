/*
 * Tags which of two APIs, nearest-station or route, a result belongs to.
 */
package com.obdalia.hydmetro.enums;

public enum ApiType {
	NEAREST_STATION_API,
	ROUTE_API
}
