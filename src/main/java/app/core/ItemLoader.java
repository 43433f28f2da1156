/*
 * Keeps a store's cache in step with the ids that a page configuration names, at both the begin
 * and the end of a report. dispatch gathers the ids with a filter collector over the database
 * state for the report's count. It trims the cache to those ids under the store's lock, then
 * submits a dispatch task to the store's executor for each id still missing. Other reports, and
 * pages with nothing missing, run the task at once.
 */
package app.core;

import app.ui.UiHelpers;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ItemLoader implements ResultCallback {

	public static final String tag;
	public final Store store;

	static {
		char[] chars = "".toCharArray();
		int index = 0;
		// each char is XOR-ed with a key chosen by its position
		do {
			int key;
			switch (index % 5) {
				case 0: key = 36; break;
				case 1: key = 96; break;
				case 2: key = 1; break;
				case 3: key = 29; break;
				default: key = 80;
			}
			chars[index] = (char)(chars[index] ^ key);
			index++;
		} while (index < chars.length);
		tag = UiHelpers.internChars(chars);
	}

	public ItemLoader(Store store, JsonMapValue value) {
		this.store = store;
	}
	public final void dispatch(ReportBuilder report, BaseTask task, Phase phase) {
		boolean skip = BaseRequest2.shortCircuit;
		if (report instanceof PageConfig) {
			Set<String> ids;
			try {
				PageConfig config = (PageConfig)report;
				ViewState iterator = store.host.registry.getDatabase().getState(report.getCount());
				FilterCollector visitor = new FilterCollector(iterator);
				// A true result from the dual filter is treated as a config error: it is logged,
				// and only the end phase still runs the task.
				if (new DualFilter(visitor).accept(config)) throw new ConfigException(Store.strings[3]);
				ids = visitor.collected;
			} catch (ConfigException e) {
				AppLog.warnThrowable(Store.TAG, tag, e);
				if (phase == Phase.END) task.run();
				return;
			}
			synchronized (store) {
				HashMap<String, JsonRecord2> newCache = new HashMap<>(store.cache);
				newCache.keySet().retainAll(ids);
				store.replaceAll(newCache);
			}
			HashSet<String> missing = new HashSet<>(ids);
			missing.removeAll(store.cache.keySet());
			if (missing.isEmpty()) {
				task.run();
				if (!skip) return;
			}
			// Every callback shares this counter; for example, three missing ids give three tasks
			// and one counter starting at 3.
			AtomicInteger counter = new AtomicInteger(missing.size());
			for (String inner : missing) {
				CompletionCallback callback = new CompletionCallback(this, counter, task, phase);
				store.executor.submit(new DispatchTask(this, inner, callback));
				if (skip) break;
			}
		} else {
			task.run();
		}
	}

	@Override
	public void onBegin(ReportBuilder report, BaseTask task) {
		dispatch(report, task, Phase.BEGIN);
	}

	@Override
	public void onEnd(ReportBuilder report, BaseTask task) {
		dispatch(report, task, Phase.END);
	}

}
