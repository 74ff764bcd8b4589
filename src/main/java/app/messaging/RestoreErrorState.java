/*
 * Wraps an EbInboxRestoreStatusBanner; it has the same shape as RestoreWarningState.
 */
package app.messaging;

public final class RestoreErrorState {
    public final EbInboxRestoreStatusBanner provider;

    public RestoreErrorState(EbInboxRestoreStatusBanner provider) {
        this.provider = provider;
    }
}
