/*
 * Holds string keys for passing route and endpoint enum values in intents.
 */
package com.obdalia.hydmetro.stations;

public class IntentKeys {
	public static String routeTypeKey = "route_maps_type_enum";
	public static String endpointTypeKey = "source_destination_type_enum";
}
