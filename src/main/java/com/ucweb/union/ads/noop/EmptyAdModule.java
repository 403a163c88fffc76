/*
 * A Module whose init and start do nothing; UnionAdsSdk.start adds it to the config's module list.
 */
package com.ucweb.union.ads.noop;

import android.content.Context;

import com.ucweb.union.base.module.Module;

public final class EmptyAdModule implements Module {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final void start() {
    }
}
