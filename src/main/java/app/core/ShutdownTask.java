package app.core;

public final class ShutdownTask extends BaseTask {
   @Override
   public void run() {
      NetworkService service = NetworkService.getInstance();
      synchronized(service) {
         if (service.connection != null) {
            AppLog.debugSilent(NetworkService.TAG, NetworkService.strings[17]);
            Connection connection = service.connection;
            synchronized(connection) {
               if (!connection.closed) {
                  connection.close();
                  connection.closed = true;
               }
            }

            Mode mode = Mode.IDLE;
            synchronized(service) {
               service.setMode(mode, false);
               service.reset();
            }
         }
      }

      Keys keys = AppConfig.keys;
      if (keys != null) {
         ExperimentManager experiments = keys.experiments;
         if (experiments != null) {
            experiments.release();
         }

         EventTarget eventTarget = AppConfig.keys.eventTarget;
         if (eventTarget != null) {
            synchronized(eventTarget) {
               eventTarget.stopped = true;
               eventTarget.drain();
            }
         }

         TaskExecutor taskExecutor = AppConfig.keys.services.taskExecutor;
         if (taskExecutor != null) {
            if (!taskExecutor.initialized) {
               taskExecutor.initialized = true;
               taskExecutor.executor.stop();
            }
         }

      }
   }
}
