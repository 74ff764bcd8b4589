/*
 * Wraps an EbInboxRestoreStatusBanner; RestoreErrorState has the same shape.
 */
package app.messaging;

public final class RestoreWarningState {
    public final EbInboxRestoreStatusBanner provider;

    public RestoreWarningState(EbInboxRestoreStatusBanner provider) {
        this.provider = provider;
    }
}
