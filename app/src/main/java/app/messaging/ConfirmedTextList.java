/*
 * Pairs a single ConfirmedText, read with getSingleTree, with a list of RequestInfoHolder entries
 * that getNonNullTreeList builds and returns as a raw ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ConfirmedTextList extends BaseModelWithTree implements ConfirmedTextListType {
    @Override
    public final ConfirmedTextType getConfirmedText() {
        return (ConfirmedTextType) getSingleTree(ConfirmedText.class, -1246346564);
    }

    @Override
    public final ImmutableList getRequestInfoHolders() {
        return getNonNullTreeList(152572504, RequestInfoHolder.class);
    }

    public ConfirmedTextList(int i, int[] iArr) {
        super(i, iArr);
    }
}
