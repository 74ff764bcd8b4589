/*
 * Combines a raw item list with an AutofillContactValues node of tagged values.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AutofillResponse2 extends GraphNode {
    default ImmutableList getItems() {
        return getAutofillItems();
    }
    default ImmutableList getAutofillItems() { return null; }
    AutofillContactValues getContactValues();
}
