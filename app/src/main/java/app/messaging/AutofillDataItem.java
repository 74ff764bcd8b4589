/*
 * Pairs a raw item list with an AutofillDataType tag, each read separately.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface AutofillDataItem extends GraphNode {
    ImmutableList getItems();
    AutofillDataType getDataType();
}
