/*
 * Flag view returned as profile badge info, reading isSelected from one boolean field.
 */
package app.messaging;

public final class FlagNodeB extends BaseModel2 implements FlagViewB {
    @Override
    public boolean isSelected() {
        return modelRuntime.getBooleanField(-733902135);
    }

    @Override
    public boolean isFeatured() {
        return isSelected();
    }

    public FlagNodeB(ElementNode node) {
        super(node);
    }
}
