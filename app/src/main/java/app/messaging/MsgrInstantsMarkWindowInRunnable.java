/*
 * Marks the window as in for the entry unfold. If an unfold is then both pending and active, it
 * unfolds to the configured target value.
 */
package app.messaging;

public final class MsgrInstantsMarkWindowInRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsEntryUnfold$markWindowIn$1";
    public final MsgrInstantsEntryUnfold unfold;

    public MsgrInstantsMarkWindowInRunnable(MsgrInstantsEntryUnfold msgrInstantsEntryUnfold) {
        this.unfold = msgrInstantsEntryUnfold;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrInstantsEntryUnfold msgrInstantsEntryUnfold = this.unfold;
        // windowMarked is set even when nothing unfolds, so the flag records the window state
        // whatever the pending and active values are.
        msgrInstantsEntryUnfold.windowMarked = true;
        if (msgrInstantsEntryUnfold.pending && msgrInstantsEntryUnfold.active) {
            MsgrInstantsEntryUnfold.unfoldTo(msgrInstantsEntryUnfold, msgrInstantsEntryUnfold.config.targetValue);
        }
    }
}
