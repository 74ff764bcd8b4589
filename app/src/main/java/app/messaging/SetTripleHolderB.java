package app.messaging;

/**
 * Looks up service 197287 per instance; the cast throws ClassCastException on another type.
 */
public final class SetTripleHolderB {
    public final SetTriple2 triple = (SetTriple2) ServiceRegistry.lookup(197287);
}
