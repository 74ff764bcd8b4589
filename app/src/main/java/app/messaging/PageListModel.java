/*
 * One page of references, as PageListHolderNode.getPage returns it: its items, timestamp, cursor
 * and owner.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageListModel {
    ImmutableList<? extends ReferenceModel2> getItems();

    long getTimestamp();

    String getCursor();

    NamedLinkModel getOwner();
}
