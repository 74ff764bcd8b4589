/*
 * Pairs a raw item list with an AutofillDataType tag, each read separately.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AutofillDataItem extends GraphNode {
    default ImmutableList getItems() { return getFields(); }
    default ImmutableList getFields() { return null; }
    AutofillDataType getDataType();
}
