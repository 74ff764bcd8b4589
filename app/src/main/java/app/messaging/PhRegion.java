/*
 * Describes the PH region. Its name is PH and it is switched on by the mobile config policy. The
 * payment-id detector is its primary source and the QR detector its secondary source.
 */
package app.messaging;

public final class PhRegion implements ProviderBundle {
    public static final PhRegion INSTANCE = new PhRegion(0);

    public PhRegion() {
    }

    @Override
    public String getName() {
        return "PH";
    }

    @Override
    public ActiveCheck getActiveCheck() {
        return MobileConfigDetectionPolicy.INSTANCE;
    }

    @Override
    public SourceProvider getSourceProvider() {
        return PhPrimaryStrategy.INSTANCE;
    }

    @Override
    public SourceProvider getSecondarySourceProvider() {
        return PhSecondaryStrategy.INSTANCE;
    }

    public PhRegion(int i) {
    }
}
