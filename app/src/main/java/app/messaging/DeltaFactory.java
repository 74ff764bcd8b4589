/*
 * Turns a sync delta into the applicator that applies it, for the deltas it matches.
 */
package app.messaging;

public interface DeltaFactory {
    ResolutionResult createApplicator(Object delta);

    boolean matches(Object delta);
}
