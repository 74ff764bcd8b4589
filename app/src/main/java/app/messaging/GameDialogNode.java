/*
 * Dialog with a GameTextNode content child and a list of buttons, each button a GameStringDefs
 * element built with tag 251026747. GameInstanceNode exposes it as its dialog node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class GameDialogNode extends GraphQLTreeNode implements GameDialogNodeType {
    public GameDialogNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public GameTextNodeType getDialogContent() {
        return (GameTextNodeType) getCachedNullableTree(-1724546052, GameTextNode.class, -1732019359);
    }

    @Override
    public ImmutableList getDialogButtons() {
        return getCachedTreeList(102977279, GameStringDefs.class, 251026747);
    }
}
