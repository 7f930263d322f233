package com.obdalia.hydmetro.model;

import java.io.Serializable;

/**
 * Class representing a particular Hyderabad Metro Train Station
 * 
 */
public class Station implements Serializable {
	public String code;
	public String nameLocal;
	public String telephone;
	public String nameEnglish;
	public Double longitude;
	public Double latitude;
	public boolean isTerminal;
	public boolean isInterchange;
}
