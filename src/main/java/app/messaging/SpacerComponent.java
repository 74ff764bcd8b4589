/*
 * Renders one spacer item in a container that has an empty style and centered alignment.
 * primarySize sets the item's first dimension, and secondarySize is used for both of the next two.
 */
package app.messaging;

import java.util.ArrayList;

public final class SpacerComponent extends BaseComponent {
    public int mode;
    public long primarySize;
    public long secondarySize;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignItems = DrawableFactory.getAlignmentAt(c, 0);
        Alignment2 alignment2 = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ArrayList list = CollectionFactory.newList();
        int i = this.mode;
        Integer num = LazyMode.FIRST;
        long j = this.secondarySize;
        // mode goes through unchanged as the spacer item's last argument, and the lazy mode is
        // always FIRST.
        list.add(new SpacerItem(null, Dimension2.of(this.primarySize), Dimension2.of(j), Dimension2.of(j), null, null, null, num, i));
        return new ComponentResult(style, null, null, null, alignItems, alignment2, null, null, list, false);
    }
}
