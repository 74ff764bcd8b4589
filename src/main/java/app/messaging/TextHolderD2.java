/*
 * Exposes text through getDisplayName. TextStyle5 returns it as the primary text.
 */
package app.messaging;

public final class TextHolderD2 extends BaseModel2 implements TextSource3 {
    @Override
    public String getText() {
        return MessengerUtils.getDisplayName(this);
    }

    public TextHolderD2(ElementNode node) {
        super(node);
    }
}
