/*
 * Reads a list of ActionNode6 children under one key and returns them as a raw list of comments.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ActionList3 extends GraphQlTree implements CommentListProvider {
    public ActionList3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getComments() {
        return readTreeList(-2000215240, ActionNode6.class);
    }
}
