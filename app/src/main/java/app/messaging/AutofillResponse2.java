/*
 * Combines a raw item list with an AutofillContactValues node of tagged values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface AutofillResponse2 extends GraphNode {
    default ImmutableList getItems() { return getAutofillItems(); }
    default ImmutableList getAutofillItems() { return null; }
    AutofillContactValues getContactValues();
}
