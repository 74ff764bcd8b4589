/*
 * Records that a call-link moderator approved joining. The approval is logged through RtcLog, as
 * an analytics event, and through the link event helper, each with the same link URL.
 */
package app.messaging;

public final class MessengerWebrtcModeratorApprovedRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MessengerWebrtcUiHandler$onCallModeratorApproved$1";
    public final CallState2 uiHandler;

    public MessengerWebrtcModeratorApprovedRunnable(CallState2 o) {
        this.uiHandler = o;
    }

    @Override
    public final void run() {
        RtcLog.log("MessengerWebrtcUiHandler", "onCallModeratorApproved", CommonHelpers.emptyArgs());
        CallLinksLogger logger = (CallLinksLogger) this.uiHandler.callLinksLogger.get();
        AnalyticsEvent2 event = CallLinksLogger.createEvent(logger, "approved_to_join");
        String linkUrl = CallLinksLogger.getLinkUrl(logger);
        // createEvent can return null, and then only the analytics event is skipped. The link
        // helper call below still runs with the same URL.
        if (event != null) {
            event.addString("links_link_url", linkUrl);
            event.log();
        }
        CallHelpers.logLinkEvent("approved_to_join", linkUrl);
    }
}
