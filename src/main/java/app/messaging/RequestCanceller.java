package app.messaging;

public abstract class RequestCanceller {
   public static void cancelRequest(JobHandle job) {
      // Passes null as the cancellation cause.
      job.cancel(null);
   }
}
