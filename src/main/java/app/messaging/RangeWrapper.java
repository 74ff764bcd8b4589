/*
 * Describes one range entry: an optional text child wrapped as a TextWrapperD, or null, plus a
 * start and a length read as ints by fixed keys.
 */
package app.messaging;

public final class RangeWrapper extends BaseModel2 implements RangeModel7 {
    @Override
    public RangeTextModel getRangeTarget() {
        ElementNode ref = ModelRuntime.getChild(-1298275357);
        if (ref != null) {
            return new TextWrapperD(ref);
        }
        return null;
    }

    @Override
    public int getRangeStart() {
        return ModelRuntime.getInt(-1019779949);
    }

    @Override
    public int getLength() {
        return ModelRuntime.getInt(-1106363674);
    }

    public RangeWrapper(ElementNode model) {
        super(model);
    }
}
