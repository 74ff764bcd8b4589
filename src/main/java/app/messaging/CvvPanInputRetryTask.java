/*
 * Runnable that calls MentionTracker.trackMention with the presenter's inputHolder and the
 * captured PAN ComponentHandle when it runs.
 */
package app.messaging;

public final class CvvPanInputRetryTask implements Runnable {
    public static final String ORIGINAL_NAME =
            "CvvVerificationBottomsheetComponent$render$setPanInputText$1$2";

    public final ComponentHandle panText;
    public final ComponentContext3 presenter;

    public CvvPanInputRetryTask(ComponentContext3 presenter, ComponentHandle panText) {
        this.presenter = presenter;
        this.panText = panText;
    }

    @Override
    public final void run() {
        // inputHolder is read from the presenter at run time, not at construction.
        MentionTracker.trackMention(this.presenter.inputHolder, this.panText);
    }
}
