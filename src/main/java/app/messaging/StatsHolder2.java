/*
 * Reads a StatsNode2 child and returns it as StatsLike, the step between RootNode4 and the counts.
 */
package app.messaging;

public final class StatsHolder2 extends GraphQlTree implements SettingProvider2 {
    public StatsHolder2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public StatsLike getSetting() {
        return (StatsLike) getCachedNullableTree(-842362209, StatsNode2.class, 234445850);
    }
}
