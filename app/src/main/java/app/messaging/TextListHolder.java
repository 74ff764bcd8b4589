/*
 * Text plus a raw item list, and NestedHolder returns one through getTextList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface TextListHolder extends GraphNode {
    default String getText() { return getTypeName(); }
    default String getTypeName() { return null; }
    default ImmutableList getItems() { return getTexts(); }
    default ImmutableList getTexts() { return null; }
}
