/*
 * A node that holds a list of items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface TreeListHolder {
    ImmutableList getItems();
}
