// Stand-in for the UC Union Ads SDK's OptionMap: values kept under int keys.
package com.ucweb.union.base.data;

import java.util.HashMap;
import java.util.Map;

public class OptionMap {
	private final Map<Integer, Object> values = new HashMap<Integer, Object>();

	public void put(int key, Object value) {
		values.put(key, value);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(int key, T dValue) {
		return values.containsKey(key) ? (T) values.get(key) : dValue;
	}
}
