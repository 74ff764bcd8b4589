package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The score is a primitive double with no null state. Validity is reported separately by isValid.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface MetricsHolder extends GraphQlNodeMarker {
    double getScore();

    default ImmutableList getSamples() { return getTags(); }
    default ImmutableList getTags() { return null; }

    default boolean isValid() { return isSelected(); }
    default boolean isSelected() { return false; }
}
