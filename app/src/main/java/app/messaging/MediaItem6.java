/*
 * Metrics node exposing four integer counters, three strings and four flags. Each flag tests
 * presence of the key one counter reads: isSampled pairs with getReach, isGoalMet with
 * getImpressions, isAnomalous with getClicks and isStable with getConversions. Changing a
 * counter's key therefore means changing its flag's key too, or the flag would describe a
 * different field.
 */
package app.messaging;

public final class MediaItem6 extends GraphQlTree implements ItemMetrics {
    public MediaItem6(int index, int[] data) {
        super(index, data);
    }

    @Override
    public int getReach() {
        return getIntValue(-1122256621);
    }

    @Override
    public String getEngagement() {
        return getCachedNullableString(766686014);
    }

    @Override
    public int getImpressions() {
        return getIntValue(-1136162707);
    }

    @Override
    public int getClicks() {
        return getIntValue(-1135030649);
    }

    @Override
    public int getConversions() {
        return getIntValue(-1134673157);
    }

    @Override
    public String getTrend() {
        return getCachedNullableString(-1670470950);
    }

    @Override
    public String getPeriod() {
        return getCachedNullableString(1904812937);
    }

    @Override
    public boolean isSampled() {
        return hasFieldValue(-1122256621);
    }

    @Override
    public boolean isGoalMet() {
        return hasFieldValue(-1136162707);
    }

    @Override
    public boolean isAnomalous() {
        return hasFieldValue(-1135030649);
    }

    @Override
    public boolean isStable() {
        return hasFieldValue(-1134673157);
    }
}
