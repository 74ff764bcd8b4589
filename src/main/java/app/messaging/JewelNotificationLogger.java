/*
 * Logs a click on the jewel notification entry with its surface, audience, target page, button and
 * banner details.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class JewelNotificationLogger {
    public static final void logJewelClick(ButtonKind buttonKind, FbUserSession fbUserSession) {
        AnalyticsEvent2 newEvent = AnalyticsLoggerProvider.getMessengerConfig(fbUserSession).newEvent(StringTable11.getString(2096));
        // Unsampled events are dropped before any parameters are built.
        if (newEvent.isSampled()) {
            newEvent.putEnum(ImpressionType.SINGLE_CLICK, "event_type");
            ExtraParams2 extraParams2 = new ExtraParams2(0);
            TraceUtils.logMajorMinorSurface(ImpressionSurface.JEWEL, extraParams2);
            AudienceStoreAccessor.logAudienceEvent(EntryOrigin.INBOX_TAB, newEvent, extraParams2);
            EventParams pageTargetBuilder = new PageTargetBuilder(0);
            // put takes the value first and the key second.
            pageTargetBuilder.put(ActionSource2.JEWEL_PAGE, "type");
            TargetParams targetParams = new TargetParams(0);
            // Adds type and button fields for buttonKind to the target params.
            ViewHelpers4.addTypeAndButtonParams(buttonKind, targetParams, pageTargetBuilder);
            EventParams bannerBuilder = new BannerBuilder(0);
            bannerBuilder.put(UpsellType.PUSH_NOTIFICATION_UPSELL, "type");
            // Banner params nest under target, which the event stores under the key target.
            pageTargetBuilder.putNested(bannerBuilder, "banner");
            newEvent.putParams(pageTargetBuilder, "target");
            newEvent.log();
        }
    }
}
