// Stand-in for the UC Union Ads SDK's CoreModule: nothing to set up.
package com.ucweb.union.base.module;

import android.content.Context;

public class CoreModule implements Module {
	@Override
	public void init(Context context) {
	}

	@Override
	public void start() {
	}
}
