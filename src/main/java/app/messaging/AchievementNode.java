/*
 * Always returns a GameMessageNode over a required child fetched with getNonNullChild, never null.
 */
package app.messaging;

public final class AchievementNode extends ReactionEntry implements AchievementNodeLike {

    @Override
    public ThreadRef2 getAchievementMessage() {
        return new GameMessageNode(MessagingHelpers2.getNonNullChild(tree, 433496624));
    }

    public AchievementNode(ElementNode treeNode) {
        super(treeNode);
    }
}
