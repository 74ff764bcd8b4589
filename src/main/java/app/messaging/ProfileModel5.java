/*
 * Offers one optional profile child, wrapped in ComplexNodeWrapper, or returns null when the node
 * is absent.
 */
package app.messaging;

public final class ProfileModel5 extends BaseModel2 implements ProfileProvider {
    @Override
    final public ProfileValue getProfile ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(92645877);
        return (ElementNode) rope != null?(new ComplexNodeWrapper((ElementNode) rope) ) :null;
    }

    public ProfileModel5(ElementNode node ) {
        super(node);
    }

}
