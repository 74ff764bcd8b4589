/*
 * Exposes the node's name through ContinuationHelper. TypeInfoHolder.getTypeInfo returns it.
 */
package app.messaging;

public final class NameHolder7 extends BaseModel2 implements NameSource {
    @Override
    public String getName() {
        return ContinuationHelper.getNameString(this);
    }

    public NameHolder7(ElementNode node) {
        super(node);
    }
}
