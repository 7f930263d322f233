/*
 * Marks whether a chosen station is the trip's source or destination.
 */
package com.obdalia.hydmetro.enums;

public enum EndpointType {
	SOURCE, DESTINATION
}
