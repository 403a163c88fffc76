// Stand-in for the UC Union Ads SDK's Module: a part of the SDK set up at start.
package com.ucweb.union.base.module;

import android.content.Context;

public interface Module {
	void init(Context context);

	void start();
}
