/*
 * Holds three Guava Optional references; the fields themselves start null, not absent.
 */
package app.messaging;

import com.google.common.base.Optional;

public final class OptionalTriple {
    public Optional first;
    public Optional second;
    public Optional third;
}
