package app.messaging;

/** A stateless key that a layout style item assigns to a kind (SentinelAlpha, SentinelBeta, SentinelGamma). */
public interface FieldDescriptor {
}
