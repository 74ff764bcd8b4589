/*
 * Text node whose title comes from getCachedTitle; GameDialogNode uses it as its dialog content.
 */
package app.messaging;

public final class GameTextNode extends GraphQLTreeNode implements GameTextNodeType {
    public GameTextNode(int tag, int[] arr) {
        super(tag, arr);
    }

    @Override
    public String getTitle() {
        return getCachedTitle();
    }
}
