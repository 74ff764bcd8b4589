/*
 * Describes the TH region: its name, the policy that decides whether it is active, and its primary
 * and secondary strategies. DetectionEngine queries the two strategies in that order.
 */
package app.messaging;

public final class ThRegion implements ProviderBundle {
    public static final ThRegion INSTANCE = new ThRegion(0);

    public ThRegion() {
    }

    @Override
    public String getName() {
        return "TH";
    }

    @Override
    public ActiveCheck getActiveCheck() {
        return ThDetectionPolicy.INSTANCE;
    }

    @Override
    public SourceProvider getSourceProvider() {
        return ThPrimaryStrategy.INSTANCE;
    }

    @Override
    public SourceProvider getSecondarySourceProvider() {
        return ThSecondaryStrategy.INSTANCE;
    }

    public ThRegion(int i) {
    }
}
