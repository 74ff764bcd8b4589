/*
 * Exposes text through MessengerUtils.getDisplayName, typed as a TextSource2.
 */
package app.messaging;

public final class TextHolderC2 extends BaseModel2 implements TextSource2 {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderC2(ElementNode node) {
        super(node);
    }
}
