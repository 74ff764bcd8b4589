package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with a raw list of values and one LabelSource.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ListHolder22 extends GraphQlNodeMarker {
    default ImmutableList getValues() { return getItems(); }
    default ImmutableList getItems() { return null; }

    LabelSource getLabelSource();
}
