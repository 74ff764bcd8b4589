/*
 * Option list whose CaptionItem4 children are read through getCachedTreeList, each supplying one
 * hint string.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class CaptionList extends GraphQlTree implements OptionList5 {
    public CaptionList(int index, int[] data) {
        super(index, data);
    }

    @Override
    public ImmutableList getOptions() {
        return getCachedTreeList(-724010129, CaptionItem4.class, -1647289433);
    }
}
