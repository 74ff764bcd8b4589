/*
 * PageStateBase subtype that adds a mutable item list, filled in after construction.
 */
package app.messaging;

import java.util.List;

public final class PageStateWithItems extends PageStateBase {
    public List items;

    public PageStateWithItems(int currentMediaItemIndex, boolean isSelected) {
        super(currentMediaItemIndex, isSelected);
    }
}
