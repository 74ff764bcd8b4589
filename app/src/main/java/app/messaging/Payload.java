package app.messaging;

/** A payload that holders and tagged entries carry (TaggedPayload, PayloadHolder3 …). */
public interface Payload {
}
