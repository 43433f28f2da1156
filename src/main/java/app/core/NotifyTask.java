package app.core;

public class NotifyTask extends BaseTask {
   public final SyncTask2 holder;

   public NotifyTask(SyncTask2 holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      boolean enabled = BaseRequest2.enabled;
      for (SyncListener listener : this.holder.controller.listeners) {
         listener.onNotify(this.holder.controller.snapshot(), this.holder.collection);
         if (enabled) {
            break;
         }
      }

   }
}
