// Stand-in for the UC Union Ads SDK's MediationModule: nothing to set up.
package com.ucweb.union.ads.mediation.config;

import android.content.Context;

import com.ucweb.union.base.module.Module;

public class MediationModule implements Module {
	@Override
	public void init(Context context) {
	}

	@Override
	public void start() {
	}
}
