/*
 * Builds and sends analytics events for story clicks and story impressions. Each method gets the
 * session's analytics config and creates a named event. Only when that event is sampled does it
 * build the surface parameters, a target parameter object and any nested ranking, user or badging
 * objects. It then attaches them through MessagingUtils2.logEventWithSurfaceAndTarget and calls
 * log(). Click methods pair SINGLE_CLICK with ActionParams targets, and impression methods pair
 * ONE_PX_IMPRESSION with ImpressionParams targets, so the event type and the parameter classes
 * always go together.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PymmEventLogger {
    public PymmEventLogger() {}

    public static final void logCreateStoryClick(ImpressionSurface impressionSurface, ActionSurface actionSurface, FbUserSession fbUserSession) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getSessionConfig(fbUserSession).createEvent("messenger_pymm_click_event");
        // The sampling check guards all parameter building and the log() call, so an unsampled
        // event costs only the createEvent call and is never sent.
        if (event.isSampled()) {
            SurfaceParams surfaceParams = new SurfaceParams(0);
            MessagingHelpers.logSurfaces(impressionSurface, actionSurface, surfaceParams);
            LogParams2 logParams2 = new ButtonParams(0);
            logParams2.putEnum(ButtonKind.CREATE_STORY_BUTTON, "type");
            ActionParams actParams = new ActionParams(0);
            // The button params holding CREATE_STORY_BUTTON are never passed to the event
            // directly; they reach it only through this call, together with the action params.
            MessagingHelpers.logButtonType(actParams, logParams2);
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, event, surfaceParams, actParams);
            event.log();
        }
    }

    public static final void logStoryTrayImpression(ImpressionSurface impressionSurface, ActionSurface actionSurface, FbUserSession fbUserSession, int i) {
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getSessionConfig(fbUserSession).createEvent("messenger_pymm_impression_event");
        if (event.isSampled()) {
            SurfaceImpressionParams sif = new SurfaceImpressionParams(0);
            MessagingHelpers.logSurfaces(impressionSurface, actionSurface, sif);
            ImpressionParams ip = new ImpressionParams(0);
            CoroutineUtils.putSource(ActionSource2.STORY_TRAY_CONTAINER, ip);
            AudienceStoreAccessor.setPosition(ip, i);
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.ONE_PX_IMPRESSION, event, sif, ip);
            event.log();
        }
    }

    /**
     * i becomes the nested "relative_position" under "ranking", i2 becomes the position of the
     * action target, l is the user "id", and bool decides whether unread-stories badging is
     * attached.
     */
    public static final void logUserStoryClick(ImpressionSurface impressionSurface, ActionSurface actionSurface, FbUserSession fbUserSession, Boolean bool, Long l, int i, int i2) {
        LogParams2 badgeParams;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getSessionConfig(fbUserSession).createEvent("messenger_pymm_click_event");
        if (event.isSampled()) {
            SurfaceParams surfaceParams = new SurfaceParams(0);
            MessagingHelpers.logSurfaces(impressionSurface, actionSurface, surfaceParams);
            LogParams2 userParams = new UserParams(0);
            userParams.put("id", l);
            LogParams2 rankingParams = new RankingParams(0);
            rankingParams.put("relative_position", CoroutineUtils.boxInt(i));
            // When this check fails, badgeParams stays null and that null is still passed as the
            // "badging" nested value below.
            if (MessagingUtils2.isTrueEquals(bool)) {
                badgeParams = new UnreadBadgeParams(0);
                CoroutineUtils.putSource(BadgeType.UNREAD_STORIES, badgeParams);
            } else {
                badgeParams = null;
            }
            LogParams2 actParams = new ActionParams(0);
            CoroutineUtils.putSource(ActionSource2.USER_STORY, actParams);
            AudienceStoreAccessor.setPosition(actParams, i2);
            // Ranking, user and badging objects are nested under the action params so they travel
            // with the click target rather than with the surfaces.
            actParams.putNested(rankingParams, "ranking");
            actParams.putNested(userParams, "user");
            actParams.putNested(badgeParams, "badging");
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.SINGLE_CLICK, event, surfaceParams, actParams);
            event.log();
        }
    }

    /**
     * Mirrors logUserStoryClick step for step, but uses the impression event name, the
     * impression-specific parameter classes and ONE_PX_IMPRESSION.
     */
    public static final void logUserStoryImpression(ImpressionSurface impressionSurface, ActionSurface actionSurface, FbUserSession fbUserSession, Boolean bool, Long l, int i, int i2) {
        LogParams2 badgeParams;
        AnalyticsEvent2 event = AnalyticsLoggerProvider.getSessionConfig(fbUserSession).createEvent("messenger_pymm_impression_event");
        if (event.isSampled()) {
            SurfaceImpressionParams sif = new SurfaceImpressionParams(0);
            MessagingHelpers.logSurfaces(impressionSurface, actionSurface, sif);
            LogParams2 userParams = new UserImpressionParams(0);
            userParams.put("id", l);
            LogParams2 rankingParams = new RankingImpressionParams(0);
            rankingParams.put("relative_position", CoroutineUtils.boxInt(i));
            if (MessagingUtils2.isTrueEquals(bool)) {
                badgeParams = new UnreadBadgeImpressionParams(0);
                CoroutineUtils.putSource(BadgeType.UNREAD_STORIES, badgeParams);
            } else {
                badgeParams = null;
            }
            LogParams2 ip = new ImpressionParams(0);
            CoroutineUtils.putSource(ActionSource2.USER_STORY, ip);
            AudienceStoreAccessor.setPosition(ip, i2);
            ip.putNested(rankingParams, "ranking");
            ip.putNested(userParams, "user");
            ip.putNested(badgeParams, "badging");
            MessagingUtils2.logEventWithSurfaceAndTarget(ImpressionType.ONE_PX_IMPRESSION, event, sif, ip);
            event.log();
        }
    }

    /**
     * Does nothing with its argument and behaves like the no-argument constructor.
     */
    public PymmEventLogger(int i) {}
}
