/*
 * Registers MONTAGE_SHARE with looked-up view and extension providers; it is not hidden, so
 * AttachmentHandlerRegistry keeps it.
 */
package app.messaging;

public final class MontageShareTemplate extends CardItemBase {

    public MontageShareTemplate() {
        super(
            CardType.MONTAGE_SHARE,
            ServiceLocator8.getProvider(82905),
            ServiceLocator8.getProvider(82717),
            false);
    }
}
