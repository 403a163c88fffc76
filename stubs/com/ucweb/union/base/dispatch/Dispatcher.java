// Stand-in for the UC Union Ads SDK's Dispatcher: remembers what registered with it and hands each posted task to its target at once.
package com.ucweb.union.base.dispatch;

import com.ucweb.union.base.dispatch.task.DispatchTask;

import java.util.HashSet;
import java.util.Set;

public class Dispatcher {
	private final Set<Object> registered = new HashSet<Object>();

	public static DispatcherBuilder builder() {
		return new DispatcherBuilder();
	}

	public boolean isRegistered(Object target) {
		return registered.contains(target);
	}

	public void register(Object target) {
		registered.add(target);
	}

	public void post(DispatchTask task) {
		if (task.target instanceof Target) {
			((Target) task.target).onDispatch(task);
		}
	}

	public interface Target {
		void onDispatch(DispatchTask task);
	}
}
