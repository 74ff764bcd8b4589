/*
 * Reads a metrics node: four int counters, three strings, and four booleans, each of which reports
 * whether one of the counters' keys holds a value.
 */
package app.messaging;

public final class Dimensions3 extends BaseModel2 implements ItemMetrics {

    @Override
    public final int getReach() {
        return this.modelRuntime.getIntField(-1122256621);
    }

    @Override
    public final String getEngagement() {
        return modelRuntime.getStringField(766686014);
    }

    @Override
    public final int getImpressions() {
        return this.modelRuntime.getIntField(-1136162707);
    }

    @Override
    public final int getClicks() {
        return this.modelRuntime.getIntField(-1135030649);
    }

    @Override
    public final int getConversions() {
        return this.modelRuntime.getIntField(-1134673157);
    }

    @Override
    public final String getTrend() {
        return modelRuntime.getStringField(-1670470950);
    }

    @Override
    public final String getPeriod() {
        return modelRuntime.getStringField(1904812937);
    }

    @Override
    public final boolean isSampled() {
        // Each boolean reuses a counter's key: isSampled pairs with getReach, isGoalMet with
        // getImpressions, isAnomalous with getClicks and isStable with getConversions. They report
        // whether a value is present, not a computed condition.
        return this.modelRuntime.hasFieldValue(-1122256621);
    }

    @Override
    public final boolean isGoalMet() {
        return this.modelRuntime.hasFieldValue(-1136162707);
    }

    @Override
    public final boolean isAnomalous() {
        return this.modelRuntime.hasFieldValue(-1135030649);
    }

    @Override
    public final boolean isStable() {
        return this.modelRuntime.hasFieldValue(-1134673157);
    }

    public Dimensions3(ElementNode element) {
        super(element);
    }
}
