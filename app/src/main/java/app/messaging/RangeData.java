/*
 * Wraps an optional min and max pair. Each value has a presence check that reads the same key as
 * its getter.
 */
package app.messaging;

public final class RangeData extends BaseModel2 implements RangeDataModel {
    public RangeData(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public double getMinValue() {
        return ModelRuntime.getDoubleValue(-1439978388);
    }

    @Override
    public double getMaxValue() {
        return ModelRuntime.getDoubleValue(137365935);
    }

    /**
     * A primitive double cannot signal absence, so only the has checks mark an unset bound. With
     * only a max set, hasMinValue is false and hasMaxValue is true.
     */
    @Override
    public boolean hasMinValue() {
        return ModelRuntime.hasFieldValue(-1439978388);
    }

    @Override
    public boolean hasMaxValue() {
        return ModelRuntime.hasFieldValue(137365935);
    }
}
