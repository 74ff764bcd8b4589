/*
 * Offers one optional child: getMediaHolder wraps the node in ContentModel2, or returns null when
 * the tree has no such child.
 */
package app.messaging;

public final class WrapperModel2 extends BaseModel2 implements MediaHolderProvider {
    @Override
    final public Policy getMediaHolder ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(860819769);
        return (ElementNode) rope != null?(new ContentModel2((ElementNode) rope) ) :null;
    }

    public WrapperModel2(ElementNode node ) {
        super(node);
    }

}
