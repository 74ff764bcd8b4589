package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextItemListProvider extends GraphQlNodeMarker {
    default ImmutableList getItems() { return getTextItems(); }
    default ImmutableList getTextItems() { return null; }
    default String getLabel() { return getDisplayText(); }
    default String getDisplayText() { return null; }
}
