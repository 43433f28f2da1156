/*
 * Attaches an activity to the tracking Router by sending events and attaching listeners to the
 * host view. For trackable activities it first uses the fragment view from
 * Router.getOrCreateFragmentView and stops there once Router.ready is set. Otherwise it falls back
 * to a page list cached per data binding in the manager's fragmentTrackers.
 */
package app.core;

import android.app.Activity;
import android.view.View;

import java.util.List;

public class ActivityLauncher extends ActivityTask
{

	public final KeyHolder dataBinding;
	public final Router manager;
	public final View hostView;

	@Override
	public void attach(Activity activity)
	{

		if (manager.isTrackable(activity))
		{
			ExperimentManager session = manager.session;
			// getOrCreateFragmentView is called again on the next line rather than reused.
			session.sendEvents(Router.getOrCreateFragmentView(manager, activity, dataBinding, hostView).getItems());
			Router.attachListeners(manager, Router.getOrCreateFragmentView(manager, activity, dataBinding, hostView), hostView);
			// While the router is not ready, the fallback path below also runs for trackable
			// activities, so events are sent twice.
			if (!Router.ready)
			{
				return;
			}
		}
		ExperimentManager session = manager.session;
		KeyHolder dataBinding = this.dataBinding;
		Router tm = manager;
		tm.dispatcher.notifyActivity();
		List<JsonRecord2> immutableList = tm.fragmentTrackers.get(dataBinding);
		// The list is created once per binding and reused on later attaches, keyed by the
		// binding's value class and the activity class.
		if (immutableList == null)
		{
			tm.fragmentTrackers.put(dataBinding, immutableList = new PageList(tm, KeyedCache.get(Router.keys[0],
			        dataBinding.value.getClass(), activity.getClass())));
		}
		session.sendEvents(immutableList);
		Router.attachListeners(manager, null, hostView);
	}

	public ActivityLauncher(Router manager, KeyHolder dataBinding, View hostView)
	{
		this.manager = manager;
		this.dataBinding = dataBinding;
		this.hostView = hostView;
	}
}
