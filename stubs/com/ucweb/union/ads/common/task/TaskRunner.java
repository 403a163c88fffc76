// Stand-in for the UC Union Ads SDK's TaskRunner: the shared instance runs nothing here.
package com.ucweb.union.ads.common.task;

import com.ucweb.union.base.dispatch.Dispatcher;

public class TaskRunner {
	public static TaskRunner instance;

	public TaskRunner(Dispatcher dispatcher) {
	}
}
