/*
 * Returns this node's menu items as a raw immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MenuListHolder extends GraphQlNodeMarker {
    ImmutableList getMenuItems();
}
