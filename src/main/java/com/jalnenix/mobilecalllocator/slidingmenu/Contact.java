/*
 * Holds one number-lookup record: an int mobile number, operator and state names, an icon value,
 * and lat and lang kept as strings. The six-argument constructor sets every field, while the
 * two-argument one sets only state and icon. The getters and setters read and write the fields
 * directly with no checks.
 */
package com.jalnenix.mobilecalllocator.slidingmenu;

public class Contact {
	
    // fields
	int _mobilenumber,_iconval;
    String _operatorname;
    String _statename;
    /**
     * Coordinates are stored as text, so any numeric conversion is up to callers.
     */
    String _lat,_lang;
     
    // Empty constructor
    public Contact(){
         
    }
    // constructor
    public Contact(int mobilenumber, String operatorname, String statename,int iconval, String lat, String lang){
        // Because the number is an int, only values up to 2147483647 fit; a longer digit string
        // must be shortened or mapped by the caller before it reaches here.
        this._mobilenumber = mobilenumber;
        this._operatorname = operatorname;
        this._statename = statename;
        this._iconval = iconval;
        this._lat=lat;
        this._lang=lang;
    }
     
    // constructor
    public Contact(String statename, int iconval){
        // Leaves _mobilenumber at 0 and operator, lat and lang null, so callers of those getters
        // must handle the defaults.
        this._statename = statename;
        this._iconval = iconval;
    }
    // getting iconval
    public int getIconVal(){
        return this._iconval;
    }
     // getting lang
    public String getLang(){
        return this._lang;
    }
    // getting lat
    public String getLat(){
        return this._lat;
    }
    // getting mobilenumber
    public int getMobilenumber(){
        return this._mobilenumber;
    }
     
    // getting operatorname
    public String getOperatorname(){
        return this._operatorname;
    }
     
    // getting statename
    public String getStatename(){
        return this._statename;
    }
     
     // setting iconval
    public void setIconVal(int ivalue){
        this._iconval = ivalue;
    }
    // setting lang
    public void setLang(String lang){
        this._lang = lang;
    }
    // setting lat
    public void setLat(String lat){
        this._lat = lat;
    }
    // setting mobilenumber
    public void setMobilenumber(int mobilenumber){
        this._mobilenumber = mobilenumber;
    }
     
    // setting operatorname
    public void setOperatorname(String name){
        this._operatorname = name;
    }
     
    // setting statename
    public void setStatename(String statename){
        this._statename = statename;
    }
     
    
}
