/*
 * Logs two analytics events for ads shown in messaging: a click on an ad item, and the render of a
 * set of ice-breaker items. Each method asks the session's logger for a named event. It fills the
 * event's fields only when the event is sampled, then logs it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.List;

public final class AdEventLogger {
    public AdEventLogger() {}

    public static final void logAdClick(
            FbUserSession pillData, String adId, String identifier,
            String pageId, String userId, String actionName,
            String adImpressionToken, int position) {
        // Fields are filled only for sampled events, so unsampled calls parse nothing. pageId must
        // hold a decimal long, or Long.parseLong throws.
        AnalyticsEvent2 id = AnalyticsLoggerProvider.getLogger(pillData).newEvent(StringTable.getString(2078));
        if (id.isSampled()) {
            SpecRuntime.addPageId(id, Long.parseLong(pageId));
            id.addLong("position", (long) position);
            id.addString("ad_id", adId);
            id.addString(LogKeys.get(6), identifier);
            id.addLong("user_id", NumberParsing.toLong(userId));
            id.addBoolean("is_duplicated_click", null);
            id.addString("action_name", actionName);
            // The impression token is optional and is left out of the event when null.
            if (adImpressionToken != null) {
                id.addString("ad_impression_client_token", adImpressionToken);
            }
            id.log();
        }
    }

    public static final void logIceBreakerRender(
            FbUserSession pillData, String pageId, String adId, String actionName,
            String userId, String adImpressionToken, List renderItems) {
        AnalyticsEvent2 id = AnalyticsLoggerProvider.getLogger(pillData).newEvent("messenger_ads_ice_breaker_render");
        if (id.isSampled()) {
            ArrayList list = CommonHelpers.newArrayList();
            // The raw list must hold only QuickReplyRenderItem values, and each one adds its
            // itemId. For example, three items give item_ids with three ids and num_items 3.
            for (QuickReplyRenderItem quickReplyRenderItem : (List<QuickReplyRenderItem>) renderItems) {
                list.add(quickReplyRenderItem.itemId);
            }
            EventParams renderParams = new RenderParams(0);
            renderParams.putList("item_ids", list);
            renderParams.putLong("num_items", (long) list.size());
            renderParams.putInt("type", 60);
            SpecRuntime.addPageId(id, Long.parseLong(pageId));
            id.addString("ad_id", adId);
            id.addParams(renderParams, "displayed_quick_reply");
            id.addString("action_name", actionName);

            if (adImpressionToken != null) {
                id.addString("ad_impression_client_token", adImpressionToken);
            }

            // user_id is optional here: it is skipped when userId is null or does not parse as a
            // base-10 long, while logAdClick always converts it.
            if (userId != null) {
                Long l = LongParser.toLongOrNull(userId, 10);
                if (l != null) {
                    id.addLong("user_id", l.longValue());
                }
            }

            id.log();
        }
    }

    public AdEventLogger(int i) {}
}
