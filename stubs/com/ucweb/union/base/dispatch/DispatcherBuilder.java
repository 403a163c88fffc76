// Stand-in for the UC Union Ads SDK's DispatcherBuilder: the stand-in dispatcher always runs tasks at once.
package com.ucweb.union.base.dispatch;

public class DispatcherBuilder {
	public boolean enabled;

	public Dispatcher build() {
		return new Dispatcher();
	}
}
