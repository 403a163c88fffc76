// Stand-in for the Facebook Audience Network SDK's AdError: handed to onError; nothing reads its code or message.
package com.facebook.ads;

public class AdError {
	public AdError(int code, String message) {
	}
}
