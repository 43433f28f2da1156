package app.core;

import android.view.ViewTreeObserver;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   public final ViewTracker2 owner;

   public LayoutListener(ViewTracker2 owner) {
      this.owner = owner;
   }

   @Override
   public void onGlobalLayout() {
      this.owner.resolver.refresh();
   }
}
