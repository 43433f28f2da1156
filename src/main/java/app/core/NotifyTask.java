package app.core;

public class NotifyTask extends BaseTask {
   public final SyncTask2 holder;

   public NotifyTask(SyncTask2 holder) {
      this.holder = holder;
   }

   @Override
   public void run() {
      boolean enabled = BaseRequest2.enabled;
      for (SyncListener listener : this.holder.owner.listeners) {
         listener.onNotify(this.holder.owner.snapshot(), this.holder.task);
         if (enabled) {
            break;
         }
      }

   }
}
