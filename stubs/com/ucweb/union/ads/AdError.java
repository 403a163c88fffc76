// Stand-in for the UC Union Ads SDK's AdError: handed to onAdError with its code.
package com.ucweb.union.ads;

public class AdError {
	private final int code;

	public AdError(int code, String message) {
		this.code = code;
	}

	public int getErrorCode() {
		return code;
	}
}
