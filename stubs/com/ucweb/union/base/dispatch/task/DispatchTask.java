// Stand-in for the UC Union Ads SDK's DispatchTask: a message (what, arg) for a target.
package com.ucweb.union.base.dispatch.task;

public class DispatchTask {
	public final Object target;
	public final int what;

	public DispatchTask(Object target, int what, int arg) {
		this.target = target;
		this.what = what;
	}
}
