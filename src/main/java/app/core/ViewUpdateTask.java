package app.core;

import android.view.View;

public class ViewUpdateTask extends BaseTask {
   public final Object key;
   public final View view;
   public final ViewTracker2 owner;
   public final Integer position;

   public ViewUpdateTask(ViewTracker2 owner, Object key, View view, Integer position) {
      this.owner = owner;
      this.key = key;
      this.view = view;
      this.position = position;
   }

   @Override
   public void run() {
      TrackerRegistry trackers = this.owner.objectTrackers;
      Object removedKey = this.key;
      synchronized(trackers) {
         trackers.items.remove(removedKey);
      }

      Boolean seen = this.owner.seenViews.get(this.key);
      if (!this.owner.restricted || seen != null && seen) {
         ViewTracker2 tracker = this.owner;
         Object key = this.key;
         View view = this.view;
         Integer position = this.position;
         tracker.dispatcher.checkRunning();
         ViewController binder = tracker.objectTrackers.find(key);
         if (binder == null) {
            Adviser adviser = tracker.currentBatch;
            Resolver resolver = tracker.resolver;
            JsonRecord2 entry = KeyedCache.getOrCreate(ViewController.messages[2], key.getClass(), null, position);
            binder = new ViewController(entry, view, adviser, resolver);
            binder.presenter.onOpen();
            tracker.objectTrackers.add(key, binder);
         }

         ViewTracker2.attachListeners(tracker, binder, this.view);
         if (!ViewTracker2.ready) {
            return;
         }
      }

      // Restricted and not yet seen: register a deferred binder instead
      ViewTracker2 tracker = this.owner;
      Object key = this.key;
      Integer position = this.position;
      tracker.dispatcher.checkRunning();
      if (tracker.objectTrackers.get(key) == null) {
         JsonRecord2 entry = KeyedCache.getOrCreate(ViewTracker2.keys[1], key.getClass(), null, position);
         DeferredBinder deferred = new DeferredBinder(tracker, entry);
         tracker.objectTrackers.put(key, deferred);
      }

      ViewTracker2.attachListeners(this.owner, null, this.view);
   }
}
