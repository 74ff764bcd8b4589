/*
 * Wraps the tree that MessengerUtils.getMediaTree returns for this model as SizeNode3, or returns
 * null when none exists.
 */
package app.messaging;

public final class SizeHolder4 extends BaseModel2 implements ImageHolderNode {
    @Override
    public ImageNode2 getImageNode() {
        ElementNode node = MessengerUtils.getMediaTree(this);
        if (node == null) {
            return null;
        }
        return new SizeNode3(node);
    }

    public SizeHolder4(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
