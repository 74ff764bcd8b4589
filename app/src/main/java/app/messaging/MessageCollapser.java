/*
 * Transforms one Guava ImmutableList into another, and the input list itself cannot be modified.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MessageCollapser {
    default ImmutableList transform(ImmutableList immutableList) { return collapse(immutableList); }
    default ImmutableList collapse(ImmutableList immutableList) { return null; }
}
