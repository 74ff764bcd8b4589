/*
 * Sends each posted runnable to the executor returned by MessagingHelpers2.getExecutor(16446),
 * looked up again on every call.
 */
package app.messaging;

public final class ExecutorRunner implements RunnableScheduler
{
   public ExecutorRunner()
   {
   }

   @Override
   public void post(Runnable runnable)
   {
      MessagingHelpers2.getExecutor(16446).execute(runnable);
   }

   public ExecutorRunner(int unused)
   {
   }
}
