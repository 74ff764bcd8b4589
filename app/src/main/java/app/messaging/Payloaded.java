/*
 * Contract that accepts a raw byte payload and exposes a readiness flag and an untyped value.
 */
package app.messaging;

public interface Payloaded {
   boolean isReady();
   Object getValue();
   void setPayload(byte[] p1);
}
