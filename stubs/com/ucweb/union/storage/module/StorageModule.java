// Stand-in for the UC Union Ads SDK's StorageModule: nothing to set up.
package com.ucweb.union.storage.module;

import android.content.Context;

import com.ucweb.union.base.module.Module;

public class StorageModule implements Module {
	@Override
	public void init(Context context) {
	}

	@Override
	public void start() {
	}
}
