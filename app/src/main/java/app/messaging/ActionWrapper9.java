/*
 * Implements EdgeList3 with a raw list naming MediaHolder18 and one ActionTree child. Both are
 * fetched by getTreeListByKey and getTreeByKey rather than the cached helpers used elsewhere.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionWrapper9 extends GraphQlTree implements EdgeList3 {
    public ActionWrapper9(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ImmutableList getMediaList() {
        return getTreeListByKey(-495945563, MediaHolder18.class);
    }

    @Override
    public AttachmentNode9 getActionTree() {
        return (AttachmentNode9) getTreeByKey(ActionTree.class, 1870637300);
    }
}
