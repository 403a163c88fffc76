package com.jalnenix.mobilecalllocator.slidingmenu;

import java.sql.Date;

/**
 * One call-log row: the "name\noperator\ncircle" label, the call type, its time and the phone
 * number.
 */
public class User1 {
	String number, calltype, dur;
	Date callDayTime;

	public User1(String number, String calltype, Date callDayTime, String dur) {
		this.number = number;
		this.calltype = calltype;
		this.callDayTime = callDayTime;
		this.dur = dur;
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

	public String getDur() {
		return dur;
	}
}
