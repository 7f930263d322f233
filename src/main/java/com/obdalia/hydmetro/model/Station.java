package com.obdalia.hydmetro.model;

import java.io.Serializable;

/**
 * Class representing a particular Hyderabad Metro Train Station
 * 
 */
public class Station implements Serializable {
	public String nameHindi;
	public String nameEnglish;
	public String nameTelugu;
	public String id;
	public Double longitude;
	public Double latitude;
	public boolean isOpened;
	public boolean isInterchange;
}
