/*
 * HideCallback whose onHide does nothing, for callers that need a listener but no reaction.
 */
package app.messaging;

public final class NoOpEventListener2 implements HideCallback {
   @Override
   public void onHide() {
   }
}
