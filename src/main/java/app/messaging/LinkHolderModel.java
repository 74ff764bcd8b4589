/*
 * Its child comes from BaseModel2.getChild on this model rather than a keyed lookup, and becomes a
 * LinkAltModel or null.
 */
package app.messaging;

public final class LinkHolderModel extends BaseModel2 implements LinkHolderProvider {
    @Override
    final public LinkTargetAltProvider getLinkItem ( ) {
        ElementNode rope = (ElementNode) BaseModel2.getChild(this);
        return (ElementNode) rope != null?(new LinkAltModel((ElementNode) rope) ) :null;
    }

    public LinkHolderModel(ElementNode node ) {
        super(node);
    }

}
