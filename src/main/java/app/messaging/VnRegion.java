/*
 * Describes the VN region: its name, the policy that decides whether it is active, and its primary
 * and secondary strategies. DetectionEngine queries the two strategies in that order.
 */
package app.messaging;

public final class VnRegion implements ProviderBundle {
    public static final VnRegion INSTANCE = new VnRegion(0);

    public VnRegion() {
    }

    @Override
    public String getName() {
        return "VN";
    }

    @Override
    public ActiveCheck getActiveCheck() {
        return VnDetectionPolicy.INSTANCE;
    }

    @Override
    public SourceProvider getSourceProvider() {
        return VnPrimaryStrategy.INSTANCE;
    }

    @Override
    public SourceProvider getSecondarySourceProvider() {
        return VnSecondaryStrategy.INSTANCE;
    }

    public VnRegion(int i) {
    }
}
