/*
 * Offers one optional button target, wrapped in SectionHolder7, or returns null when that child is
 * missing.
 */
package app.messaging;

public final class ButtonModel3 extends BaseModel2 implements ButtonProvider {
    @Override
    final public SectionProvider3 getButtonTarget ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(293775336);
        return (ElementNode) rope != null?(new SectionHolder7((ElementNode) rope) ) :null;
    }

    public ButtonModel3(ElementNode node ) {
        super(node);
    }

}
