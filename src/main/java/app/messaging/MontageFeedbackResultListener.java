/*
 * Handles a tooltip result in two steps: it logs a stories_interactive_feedback analytics event,
 * then opens the stored link in the montage viewer fragment. The event's action is one of two
 * ActionType values, chosen by an exact match of the url against a fixed link. The event also
 * carries the thread id and is logged only when it is sampled. The link is opened only while the
 * host still returns a fragment.
 */
package app.messaging;

import com.facebook.messaging.montage.viewer.MontageViewerFragment;

public final class MontageFeedbackResultListener implements ResultCallback {
    public final String url;
    public final SessionDualLabelHolder sessionHolder;
    public final String threadId;
    public final ViewerHost host;

    public MontageFeedbackResultListener(SessionDualLabelHolder sessionDualLabelHolder, ViewerHost viewerHost, String str, String str2) {
        this.url = str;
        this.sessionHolder = sessionDualLabelHolder;
        this.threadId = str2;
        this.host = viewerHost;
    }

    @Override
    public void onResult(Tooltip tooltip) {
        String str = this.url;
        // This is an exact, case-sensitive string match. A null url gives false because equals is
        // called on the literal.
        boolean equals = "https://m.facebook.com/coronavirus_info/".equals(str);
        SessionDualLabelHolder sessionDualLabelHolder = this.sessionHolder;
        String str2 = this.threadId;
        AnalyticsEvent3 event = AnalyticsLoggerProvider.get(sessionDualLabelHolder.session).createEvent("stories_interactive_feedback");
        // An unsampled event is dropped in both branches, but the link below is still opened.
        boolean sampled = event.isSampled();
        if (equals) {
            if (sampled) {
                event.putEnum(ActionType.CORONAVIRUS_INFO, "action");
                AnalyticsHelpers.putThreadId(event, str2);
                event.log();
            }
        } else if (sampled) {
            event.putEnum(ActionType.OTHER, "action");
            AnalyticsHelpers.putThreadId(event, str2);
            event.log();
        }
        // The fragment reference can yield null, and then no link is opened.
        MontageViewerFragment montageViewerFragment = (MontageViewerFragment) this.host.fragment.get();
        if (montageViewerFragment != null) {
            MontageViewerFragment.openLink(montageViewerFragment, str);
        }
    }
}
