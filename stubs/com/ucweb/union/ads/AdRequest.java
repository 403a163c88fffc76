// Stand-in for the UC Union Ads SDK's AdRequest: the pub id travels as option 101.
package com.ucweb.union.ads;

import com.ucweb.union.base.data.OptionMap;

public class AdRequest {
	public final OptionMap options;

	AdRequest(OptionMap options) {
		this.options = options;
	}

	public static Builder newBuilder() {
		return new Builder();
	}

	public static class Builder {
		private final OptionMap options = new OptionMap();

		public Builder pub(String pub) {
			options.put(101, pub);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(options);
		}
	}
}
