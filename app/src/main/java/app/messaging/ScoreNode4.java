/*
 * Score view giving a cached string list of tags, a double weight and an int rank, each read by an
 * inherited reader under its own fixed field key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ScoreNode4 extends GraphQlTree implements HasMetrics {
    public ScoreNode4(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasMetrics
    public ImmutableList getTags() {
        return getCachedStringList(99168858);
    }

    @Override // app.messaging.HasMetrics
    public double getWeight() {
        return getDoubleValue(153193045);
    }

    @Override // app.messaging.HasMetrics
    public int getRank() {
        return getIntValue(110545921);
    }
}
