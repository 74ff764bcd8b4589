/*
 * Returns the wrapped tree reinterpreted as GraphQlTreeType via getCachedReinterpret, which
 * requires the tree to be a GraphQlTree.
 */
package app.messaging;

public final class ScoreNode7 extends ReactionEntry implements ReactionStickerHolder2 {

    @Override
    public GraphQlTreeType getReactionStickerPack() {
        return (GraphQlTreeType) ((GraphQlTree) tree).getCachedReinterpret(607352102, GraphQlTreeType.class, 2015130118);
    }

    public ScoreNode7(ElementNode treeNode) {
        super(treeNode);
    }
}
