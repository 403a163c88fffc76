package com.jalnenix.mobilecalllocator.slidingmenu;

import java.sql.Date;

/**
 * One call-log row: the "name\noperator\ncircle" label, the call type, its time and the phone
 * number.
 */
public class User1 {
	String number, calltype, phoneNumber;
	Date callDayTime;

	public User1(String number, String calltype, Date callDayTime, String phoneNumber) {
		this.number = number;
		this.calltype = calltype;
		this.callDayTime = callDayTime;
		this.phoneNumber = phoneNumber;
	}

	public String getNumber() {
		return number;
	}

	public String getCalltype() {
		return calltype;
	}

	public Date getCallDayTime() {
		return callDayTime;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
