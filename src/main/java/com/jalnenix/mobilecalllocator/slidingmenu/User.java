package com.jalnenix.mobilecalllocator.slidingmenu;

/**
 * One contacts row: the "name\nnumber" text, the operator and the state.
 */
public class User {
	String number, operator, state;

	public User(String number, String operator, String state) {
		this.number = number;
		this.operator = operator;
		this.state = state;
	}

	public String getNumber() {
		return number;
	}

	public String getOperator() {
		return operator;
	}

	public String getState() {
		return state;
	}
}
