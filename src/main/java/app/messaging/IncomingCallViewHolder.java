/*
 * Call view that keeps the incoming-call presenter it was built with.
 */
package app.messaging;

public final class IncomingCallViewHolder extends CallViewBase {
   public final IncomingCallPresenter session;

   public IncomingCallViewHolder(IncomingCallPresenter session) {
      super();
      this.session = session;
   }
}
