/*
 * Tests whether an Object can be applied, and applies it to return a ResolutionResult.
 */
package app.messaging;

public interface DeltaHandler2 {
    boolean canApply(Object value);

    ResolutionResult apply(Object value);

    default boolean hasPayload(Object fragment) {
        return false;
    }
}
