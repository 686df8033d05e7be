/*
 * A name and an aid, held in public fields with no accessors.
 */
package com.pelrara.wealth.module.bean;

public class CityInfo {
	public String name;
	public String aid;
}
