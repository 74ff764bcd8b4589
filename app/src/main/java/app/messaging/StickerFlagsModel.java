/*
 * Wraps a tree node and reports whether it is private from the boolean under key 1240610283.
 */
package app.messaging;

public final class StickerFlagsModel extends ReactionEntry implements PrivacyInterface {
    @Override
    public boolean isPrivate() {
        return tree.getBooleanValue(1240610283);
    }

    public StickerFlagsModel(ElementNode treeNode) {
        super(treeNode);
    }
}
