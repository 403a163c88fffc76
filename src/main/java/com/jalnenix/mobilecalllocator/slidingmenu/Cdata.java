/*
 * Holds one country record that Countryhandler builds for each eachcountry element: the country,
 * isocode, ccode and cimage text, each read back through its getter.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

public class Cdata {
public String getCountry() {
		return country;
	}
public String getIsocode() {
		return isocode;
	}
public String getCcode() {
	return ccode;
}
public String getcimage() {
	return cimage;
}
String country, isocode, ccode,cimage;
public Cdata(String country,String isocode,String ccode,String cimage){
	this.country=country;
	this.isocode=isocode;
	this.ccode=ccode;
	this.cimage=cimage;
}

}
