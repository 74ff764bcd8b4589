/*
 * A node with a list of contents; its nodes read it as getItems or getContents, so each hands on
 * to its pair.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ContentListProvider extends GraphQlNodeMarker {
    default ImmutableList getItems() {
        return getContents();
    }

    default ImmutableList getContents() {
        return getItems();
    }
}
