/*
 * Reports bold, italic and underline flags, each a boolean read by its own key; MainEnvelope
 * exposes this node through getHeaderInfo.
 */
package app.messaging;

public final class StyleFlags extends GraphQLTreeNode implements StyleFlagsContract{
    public StyleFlags(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public boolean isBold() {
        return getBooleanValue(986590218);
    }

    @Override
    public boolean isItalic() {
        return getBooleanValue(-2014438106);
    }

    @Override
    public boolean isUnderline() {
        return getBooleanValue(1980096097);
    }
}
