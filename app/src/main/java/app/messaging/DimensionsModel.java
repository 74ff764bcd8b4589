/*
 * Reads media dimensions: width, height and rotation integers plus cropped and flipped flags, each
 * paired with a has-method on the same field id.
 */
package app.messaging;

public final class DimensionsModel extends BaseModel2 implements Dimensions10 {

    @Override
    public int getWidth() {
        return tree.getIntField(1640516527);
    }

    @Override
    public boolean isCropped() {
        return tree.getBooleanField(1189249508);
    }

    @Override
    public int getHeight() {
        return tree.getIntField(-364152537);
    }

    @Override
    public int getRotation() {
        return tree.getIntField(-1965012128);
    }

    @Override
    public boolean isFlipped() {
        return tree.getBooleanField(-1832784749);
    }

    /**
     * Each has-method checks only presence, so callers can tell a missing width from one stored as
     * zero before trusting getWidth.
     */
    @Override
    public boolean hasWidth() {
        return tree.hasFieldValue(1640516527);
    }

    @Override
    public boolean hasCropped() {
        return tree.hasFieldValue(1189249508);
    }

    @Override
    public boolean hasHeight() {
        return tree.hasFieldValue(-364152537);
    }

    @Override
    public boolean hasRotation() {
        return tree.hasFieldValue(-1965012128);
    }

    @Override
    public boolean hasFlipped() {
        return tree.hasFieldValue(-1832784749);
    }

    public DimensionsModel(ElementNode node) {
        super(node);
    }
}
