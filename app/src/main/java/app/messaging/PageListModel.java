/*
 * The interface that PageListNode implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PageListModel {
    ImmutableList<? extends ReferenceModel2> getItems();
    NamedLinkModel getOwner();
    String getCursor();
    long getTimestamp();
}
