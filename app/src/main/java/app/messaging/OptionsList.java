/*
 * Implements NodeList4; getNodes returns the superclass's tree list of OptionsHolder2 for key
 * 1781392899 as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class OptionsList extends GraphQlTree implements NodeList4 {
    public OptionsList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.NodeList4
    public ImmutableList getNodes() {
        return super.getTreeList(1781392899, OptionsHolder2.class);
    }
}
