/*
 * Reads the label the same way as LabelHolder6, typed as LabelSource22.
 */
package app.messaging;

public final class LabelHolderB extends BaseModel2 implements LabelSource22 {
    @Override
    public String getLabel() {
        return MessengerUtils.getLastName(this);
    }

    public LabelHolderB(ElementNode node) {
        super(node);
    }
}
