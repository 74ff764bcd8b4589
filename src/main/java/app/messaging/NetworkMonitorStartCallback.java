/*
 * Turns a failed network monitor start into an error report carrying the exception, built from the
 * monitor's perf logger provider; nothing is sent when createReport returns null.
 */
package app.messaging;

public final class NetworkMonitorStartCallback implements MonitorCallback {
   public final MNSDGWClientBuilder monitor;

   public NetworkMonitorStartCallback(MNSDGWClientBuilder monitor) {
      this.monitor = monitor;
   }

   @Override
   public final void onStartFailed(Exception exception) {
      ErrorReporter2 report = ServiceLocator7.resolveReporter(this.monitor.perfLoggerProvider).createReport("network_monitor_v2_start_failed", 76221648);
      if (report != null) {
         report.setThrowable(exception);
         report.report();
      }

   }
}
