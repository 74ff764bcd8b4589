/*
 * Singleton error listener that logs a failed hatch approval fetch together with the throwable and
 * does nothing else.
 */
package app.messaging;

public final class HatchApprovalErrorHandler implements ErrorListener3 {
    public static final HatchApprovalErrorHandler INSTANCE = new HatchApprovalErrorHandler();

    @Override
    public final void onFailure(Throwable throwable) {
        Logger4.logFailure("HatchApprovalFetch", "Hatch approval fetch failed", throwable);
    }
}
