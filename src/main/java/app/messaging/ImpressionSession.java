/*
 * Tracks one impression visit and reports it through the owning tracker's performance logger,
 * under one fixed marker id with this session's instance id. The tracker sets the load flags while
 * the session is live. markPoint logs each named point at most once. endMarker annotates the end
 * reason and four outcome flags, plus a no-impression reason when nothing rendered, then ends the
 * marker.
 */
package app.messaging;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.HashSet;

public final class ImpressionSession {
    /**
     * Points already logged; markPoint consults it so a repeated point is not logged again.
     */
    public final HashSet markedPoints;
    public final long sessionId;
    public boolean didCompleteLoad;
    public boolean didFailLoad;
    public boolean didRender;
    public boolean didTap;
    public boolean renderNotConfirmed;
    /**
     * Null means no reason was recorded, and endMarker then falls back to renderNotConfirmed.
     */
    public Integer noImpressionReason;
    public final int instanceId;
    public final ImpressionTracker owner;

    public ImpressionSession(ImpressionTracker tracker, int instanceId, long sessionId) {
        this.owner = tracker;
        this.sessionId = sessionId;
        this.instanceId = instanceId;
        this.markedPoints = CollectionFactory.newHashSet();
    }

    /**
     * Annotates a boolean on this session's marker, keyed by name.
     */
    private final void annotateFlag(String key, boolean value) {
        this.owner.logger.markerAnnotate(443819838, this.instanceId, key, value);
    }

    /**
     * reason is unboxed, so it must be non-null; codes 0, 1 and 2 get named reasons and any other
     * code, for example 7, is reported as app_inactive. endAction comes from the tracker: 4 from
     * endSession, or 2, 3 or 4 from finishSession.
     */
    public final void endMarker(Integer reason, short endAction) {
        String reasonStr;
        switch (reason.intValue()) {
            case 0:
                reasonStr = "navigate_out";
                break;
            case 1:
                reasonStr = "visit_restarted";
                break;
            case 2:
                reasonStr = "session_invalidated";
                break;
            default:
                reasonStr = "app_inactive";
                break;
        }

        QuickPerformanceLogger logger = this.owner.logger;
        int instanceId = this.instanceId;
        logger.markerAnnotate(443819838, instanceId, "end_reason", reasonStr);

        annotateFlag("did_complete_load", this.didCompleteLoad);
        annotateFlag("did_fail_load", this.didFailLoad);
        annotateFlag("did_render", this.didRender);
        annotateFlag("did_tap", this.didTap);

        // No-impression reasons are reported only when nothing rendered; with didRender true both
        // the stored code and renderNotConfirmed are ignored.
        if (!this.didRender) {
            String noImpressionReasonStr;
            if (this.noImpressionReason != null) {
                switch (this.noImpressionReason.intValue()) {
                    case 1:
                        noImpressionReasonStr = "unsupported_cue";
                        break;
                    case 2:
                        noImpressionReasonStr = "details_cap_exhausted";
                        break;
                    case 3:
                        noImpressionReasonStr = "header_cap_exhausted";
                        break;
                    case 4:
                        noImpressionReasonStr = "suggested_message_deduped";
                        break;
                    case 5:
                        noImpressionReasonStr = "candidate_pending";
                        break;
                    case 6:
                        noImpressionReasonStr = "render_gate_disabled";
                        break;
                    case 7:
                        noImpressionReasonStr = "view_not_displayable";
                        break;
                    case 8:
                        noImpressionReasonStr = "not_first_card";
                        break;
                    case 9:
                        noImpressionReasonStr = "no_first_name";
                        break;
                    default:
                        // Codes outside 1 to 9, including 0, get a looked-up fallback string.
                        noImpressionReasonStr = StringTable3.lookupString(131);
                        break;
                }
                logger.markerAnnotate(443819838, instanceId,
                    "no_impression_reason", noImpressionReasonStr);
            } else if (this.renderNotConfirmed) {
                logger.markerAnnotate(443819838, instanceId,
                    "no_impression_reason", "render_not_confirmed");
            }
        }

        logger.markerEnd(443819838, instanceId, endAction);
    }

    /**
     * Returns true only on the first call with a given point, so callers such as markLoadCompleted
     * can attach extra annotations once.
     */
    public final boolean markPoint(String point) {
        boolean added = this.markedPoints.add(point);
        if (added) {
            this.owner.logger.markerPoint(443819838, this.instanceId, point);
        }
        return added;
    }
}
