/*
 * Payload that carries two track formats, named first and second.
 */
package app.messaging;

public final class PairPayload extends PayloadBase {
   public TrackFormat first;
   public TrackFormat second;
}
