/*
 * Returns an OptionalValue, either unconditionally or for a given untyped argument.
 */
package app.messaging;

public interface OptionalProvider {
    OptionalValue getOptional();

    OptionalValue getOptionalFor(Object obj);
}
