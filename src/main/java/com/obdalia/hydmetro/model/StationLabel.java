package com.obdalia.hydmetro.model;

/**
 * Class to represent a station's label and the station code associated with it
 * 
 */
public class StationLabel {
	public String name;
	public String code;
}
