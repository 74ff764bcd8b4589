/*
 * The interface that NodeListHolder2 implements under this name, with the methods it overrides.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface NodeListHolderSource {
    ImmutableList getNodeListItems();
    String getNodeListLabel();
}
