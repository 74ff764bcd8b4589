/*
 * Wraps one CaptionNode13 child, fetched through the static getStaticTree helper with this node
 * passed explicitly.
 */
package app.messaging;

public final class CaptionWrapperNode extends GraphQLTreeNode implements CaptionWrapperNodeInterface {
    public CaptionWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public CaptionNode13Interface getCaptionItem() {
        return (CaptionNode13Interface) GraphQLTreeNode.getStaticTree(this, CaptionNode13.class, -406144918);
    }
}
