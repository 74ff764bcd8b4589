/*
 * MarkerHolder subclass adding no state; the int constructor ignores its argument.
 */
package app.messaging;

public final class BareMarkerHolder extends MarkerHolder {
   public BareMarkerHolder() {
   }

   public BareMarkerHolder(int marker) {
   }
}
