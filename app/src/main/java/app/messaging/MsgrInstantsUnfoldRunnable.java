/*
 * Invokes the fold's onResume callback when run, so that work happens when the Runnable executes
 * rather than when it is created.
 */
package app.messaging;

public final class MsgrInstantsUnfoldRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsAppSwitchFold$unfoldAfterResume$1";
    public final MsgrInstantsAppSwitchFold fold;

    public MsgrInstantsUnfoldRunnable(MsgrInstantsAppSwitchFold msgrInstantsAppSwitchFold) {
        this.fold = msgrInstantsAppSwitchFold;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.fold.onResume.invoke();
    }
}
