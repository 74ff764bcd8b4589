/*
 * Color view reading red and green integer channels and a hex string as separate fields; no value
 * is derived from another.
 */
package app.messaging;

public final class ColorNode7 extends BaseModel2 implements ColorView {
    @Override
    public int getRed() {
        return modelRuntime.getIntField(-704742910);
    }

    @Override
    public String getHex() {
        return modelRuntime.getStringField(26804852);
    }

    @Override
    public int getGreen() {
        return modelRuntime.getIntField(-8766069);
    }

    public ColorNode7(ElementNode node) {
        super(node);
    }
}
