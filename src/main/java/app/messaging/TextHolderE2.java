/*
 * Exposes text through getDisplayName. TextStyle5 returns it as the secondary text.
 */
package app.messaging;

public final class TextHolderE2 extends BaseModel2 implements TextSource4 {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderE2(ElementNode node) {
        super(node);
    }
}
