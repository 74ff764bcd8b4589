/*
 * Holds four text slots. Primary and secondary are optional nested objects wrapped as TextHolderD2
 * and TextHolderE2, and are null when absent. Tertiary and quaternary are plain strings read
 * directly from the tree, and each call repeats its lookup.
 */
package app.messaging;

public final class TextStyle5 extends BaseModel2 implements TextStyleSource {
    @Override
    public TextSource3 getPrimaryText() {
        ElementNode node = tree.getObjectField(-758757370);
        if (node != null) {
            return new TextHolderD2(node);
        }
        return null;
    }

    @Override
    public TextSource4 getSecondaryText() {
        ElementNode node = tree.getObjectField(-1796610185);
        if (node != null) {
            return new TextHolderE2(node);
        }
        return null;
    }

    @Override
    public String getTertiaryText() {
        return tree.getStringField(-1361557015);
    }

    @Override
    public String getQuaternaryText() {
        return tree.getStringField(-649244029);
    }

    public TextStyle5(ElementNode node) {
        super(node);
    }
}
