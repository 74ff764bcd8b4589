/*
 * Reports the accept step of the launcher's flow by reading the flow status and sending a matching
 * result with sendResult. Statuses other than 3 and 4 send nothing.
 */
package app.messaging;

public final class FomoStoryRingSendAcceptRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FomoStoryRingFlowLauncher$sendAccept$1";
    public final FomoStoryRingFlowLauncher launcher;

    public FomoStoryRingSendAcceptRunnable(FomoStoryRingFlowLauncher fomoStoryRingFlowLauncher) {
        this.launcher = fomoStoryRingFlowLauncher;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FomoStoryRingFlowLauncher fomoStoryRingFlowLauncher = this.launcher;
        int i = fomoStoryRingFlowLauncher.flowState.status.intValue();
        // Status 3 sends FOURTH and status 4 sends THIRD, both with a null payload. For example,
        // status 4 fails this test, matches the inner test and reaches sendResult with THIRD.
        if (i != 3) {
            if (i == 4) {
                FomoStoryRingFlowLauncher.sendResult(fomoStoryRingFlowLauncher, EnumValues.THIRD, null);
                return;
            }
            return;
        }
        FomoStoryRingFlowLauncher.sendResult(fomoStoryRingFlowLauncher, EnumValues.FOURTH, null);
    }
}
