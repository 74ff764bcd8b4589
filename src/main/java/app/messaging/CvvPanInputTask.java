/*
 * Runnable that calls MentionTracker.trackMention with the presenter's inputHolder and the
 * captured PAN ComponentHandle; its run body matches CvvPanInputRetryTask's.
 */
package app.messaging;

public final class CvvPanInputTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "CvvVerificationBottomsheetComponent$render$setPanInputText$1$1";

    public final ComponentHandle panText;
    public final ComponentContext3 presenter;

    public CvvPanInputTask(ComponentContext3 presenter, ComponentHandle panText) {
        this.presenter = presenter;
        this.panText = panText;
    }

    @Override
    public final void run() {
        // The presenter's inputHolder is read when run executes.
        MentionTracker.trackMention(this.presenter.inputHolder, this.panText);
    }
}
