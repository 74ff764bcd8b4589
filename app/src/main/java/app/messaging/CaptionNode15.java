/*
 * A GraphQL tree node that answers TextHolderAC's getText with its own getTextValue.
 */
package app.messaging;

/**
 * RangeNode2.getCaption casts this class to TextHolderAC.
 */
public final class CaptionNode15 extends GraphQlTree implements TextHolderAC {
    public CaptionNode15(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final String getText() {
        return getTextValue();
    }
}
