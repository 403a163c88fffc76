// Stand-in for the UC Union Ads SDK's BaseComponent: something that can be released.
package com.ucweb.union.ads.common.base;

public abstract class BaseComponent {
	public abstract void release();
}
