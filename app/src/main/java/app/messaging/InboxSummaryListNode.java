/*
 * The inbox summary list that InboxSummaryList implements; InboxSection hands it out.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface InboxSummaryListNode {
    InboxItemNode getItem();

    ImmutableList getSummaries();
}
