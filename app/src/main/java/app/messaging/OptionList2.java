/*
 * Exposes a GraphQlTree node as OptionList3, returning its options as a list of Option nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionList2 extends GraphQlTree implements OptionList3 {

    public OptionList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getOptions() {
        return getCachedTreeList(660173473, Option.class, 893373100);
    }
}
