/*
 * Names four metro routes; RouteListFragment reads one from its arguments as a Serializable.
 */
package com.obdalia.hydmetro.enums;

import java.io.Serializable;

public enum RouteType implements Serializable {
	MIYAPUR_TO_NAGOLE,
	MIYAPUR_TO_LBNAGAR,
	JBS_TO_FALAKNUMA,
	NAGOLE_TO_SHILPARAM
}
