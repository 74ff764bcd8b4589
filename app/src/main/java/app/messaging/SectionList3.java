/*
 * Implements ItemList19; getItems returns the superclass's list of SectionWrapper trees under key
 * -1727054883 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionList3 extends GraphQlTree implements ItemList19 {
    public SectionList3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.ItemList19
    public ImmutableList getItems() {
        return super.getTreeList(-1727054883, SectionWrapper.class);
    }
}
