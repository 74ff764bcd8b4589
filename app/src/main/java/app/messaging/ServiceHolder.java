/*
 * Wraps the call screen that the incoming-call close action later closes.
 */
package app.messaging;

public final class ServiceHolder {
   public final CallScreen source;

   public ServiceHolder(CallScreen source) {
      this.source = source;
   }
}
