/*
 * Node that returns its entries as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EntryListNode5 extends GraphQlNodeMarker {
    ImmutableList getEntries();
}
