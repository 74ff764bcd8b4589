/*
 * Edge list whose ButtonSet children are read through getCachedTreeList under key -318277260.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonSetList extends GraphQlTree implements EdgeList2 {
    public ButtonSetList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getEdges() {
        return getCachedTreeList(-318277260, ButtonSet.class, -1836155631);
    }
}
