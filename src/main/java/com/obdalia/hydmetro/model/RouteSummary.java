/*
 * Plain holder for a route's time, fare, counts and distance in kilometres.
 */
package com.obdalia.hydmetro.model;

public class RouteSummary {
	public int time;
	public int fare;
	public int stationCount;
	public int stopCount;
	public float distanceKms;
}
