/*
 * Boolean query contract exposing only the no-argument checkSupported method.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface BoolFlagSource {
    default boolean checkSupported() { return isSessionFeatureOn(); }
    default boolean isSessionFeatureOn() { return false; }
}
