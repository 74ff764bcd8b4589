/*
 * Pairs a stream source with an output stream holder; nothing here closes either.
 */
package app.messaging;

public final class HandlerPair {
   public StreamSource first;
   public OutputStreamHolder second;
}
