/*
 * Wraps a range as two doubles read by key. Unlike RangeData, it offers no presence checks for its
 * bounds.
 */
package app.messaging;

public final class MetricRange extends BaseModel2 implements MetricRangeModel {
    public MetricRange(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public double getMaxRange() {
        return ModelRuntime.getDoubleValue(121);
    }

    @Override
    public double getMinRange() {
        return ModelRuntime.getDoubleValue(120);
    }
}
