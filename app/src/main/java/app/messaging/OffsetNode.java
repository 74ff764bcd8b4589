/*
 * Exposes one integer offset and a presence check on the same runtime key, so hasOffset tells a
 * missing offset apart from a stored one.
 */
package app.messaging;

public final class OffsetNode extends BaseModel2 implements OffsetNodeInterface {

    @Override
    public int getOffset() {
        return modelRuntime.getIntField(106079);
    }

    @Override
    public boolean hasOffset() {
        return modelRuntime.hasFieldValue(106079);
    }

    public OffsetNode(ElementNode h) {
        super(h);
    }
}
