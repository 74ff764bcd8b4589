/*
 * Holds two optional child nodes and one flag. Each child getter looks its node up by key and
 * wraps it in MediaModel2 or ThumbnailModel, or returns null when the node is absent.
 */
package app.messaging;

public final class ContentModel2 extends BaseModel2 implements Policy {
    @Override
    final public ZoneProvider getPrimaryContent ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(-184856909);
        return (ElementNode) rope != null?(new MediaModel2((ElementNode) rope) ) :null;
    }

    @Override
    final public ActionProvider2 getSecondaryContent ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(-860066186);
        return (ElementNode) rope != null?(new ThumbnailModel((ElementNode) rope) ) :null;
    }

    @Override
    final public boolean isExpanded ( ) {
        // The expanded flag is read from the tree again on every call.
        return TreeReader.getBooleanValue(-1867169789);
    }

    public ContentModel2(ElementNode node ) {
        super(node);
    }

}
