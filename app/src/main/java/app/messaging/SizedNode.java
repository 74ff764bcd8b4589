/*
 * Describes a sized item: three label strings, an int value, an id, a debug id, a width and a
 * height. Width and height are not read by key here. They come from RectFactory.readHeight and
 * ResultWrapper.readWidth, which receive this node. The id and debug id also come from keyless
 * helpers.
 */
package app.messaging;

public final class SizedNode extends GraphQlTree implements Sized {
    public SizedNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getSizedLabelA() {
        return getCachedNullableString(-659020924);
    }

    @Override
    public String getSizedLabelB() {
        return getCachedNullableString(-384329461);
    }

    @Override
    public int getSizedValue() {
        return getIntValue(115581542);
    }

    @Override
    public String getDebugId() {
        return readDebugId(this);
    }

    @Override
    public String getSizedLabelC() {
        return getCachedNullableString(-2093564771);
    }

    @Override
    public int getHeight() {
        return RectFactory.readHeight(this);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public int getWidth() {
        return ResultWrapper.readWidth(this);
    }
}
