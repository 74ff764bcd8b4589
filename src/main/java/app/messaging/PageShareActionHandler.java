/*
 * Wraps another touch listener for a page share view. Plain touches go straight to the delegate,
 * while long touches first log which call-to-action was hit and then also go to the delegate. The
 * call-to-action is read from a bundle nested in the event extras, and about, message and other
 * URL actions each log a named event plus a typed event carrying the share id.
 */
package app.messaging;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.pagesurface.sharebubble.PageShareView;

public final class PageShareActionHandler implements ViewTouchListener2 {
    public final ViewTouchListener2 delegate;
    public final PageShareView pageShareView;
    public final FbUserSession fbUserSession;

    public PageShareActionHandler(FbUserSession session, PageShareView view, ViewTouchListener2 delegate) {
        this.pageShareView = view;
        this.fbUserSession = session;
        this.delegate = delegate;
    }

    /**
     * Returns 0 when the share id is null or empty; otherwise it parses the id as a decimal long,
     * so "42" gives 42, and a non-numeric id makes Long.parseLong throw NumberFormatException.
     */
    public static long parseLongOrZero(PageShareParams params) {
        String shareId = PageShareLogger.getShareId(params);
        if (shareId == null || shareId.length() == 0) return 0;
        return Long.parseLong(shareId);
    }

    @Override
    public void onTouch(View view, BackPressHandler2 event) {
        delegate.onTouch(view, event);
    }

    @Override
    public boolean onLongTouch(View view, CtaEvent event) {
        String key = StringTable4.getStringByIndex(1285);
        Parcelable actionObj = event.extras.getParcelable(key);
        // Anything other than a bundle under that key, or a bundle with no call-to-action under
        // "cta", skips all logging.
        Parcelable maybeCTA = (actionObj instanceof Bundle) ? ((Bundle) actionObj).getParcelable("cta") : null;

        if (maybeCTA instanceof CallToAction) {
            CallToAction cta = (CallToAction) maybeCTA;
            PageShareView shareView = this.pageShareView;
            CtaType type = cta.ctaType;
            if (CtaType.OPEN_PAGE_ABOUT == type) {
                PageShareLogger logger = (PageShareLogger) LazyProvider4.resolve(shareView.loggerProvider);
                PageShareParams params = shareView.params;
                PageShareLogger.logEvent(params, logger, "page_share_xma_about_tapped", null);
                EventLogger eventLogger = logger.eventLogger;
                long shareIdLong = parseLongOrZero(params);
                Integer defaultValue = IntConstants.DEFAULT;
                String table71 = StringKeys.getString(71);
                eventLogger.logEvent(EventType.ABOUT, defaultValue, table71, null, shareIdLong);
            } else if (CtaType.OPEN_URL == type) {
                Uri uri = cta.uri;
                String url = null;
                // Only links to this one host count as message taps; every other URL, including a
                // null one, is logged as a URL tap.
                if (uri != null && "m.me".equals(uri.getHost())) {
                    PageShareLogger logger = (PageShareLogger) LazyProvider4.resolve(shareView.loggerProvider);
                    PageShareParams params = shareView.params;
                    PageShareLogger.logEvent(params, logger, "page_share_xma_message_tapped", null);
                    EventLogger eventLogger = logger.eventLogger;
                    long shareIdLong = parseLongOrZero(params);
                    Integer defaultValue = IntConstants.DEFAULT;
                    String table71 = StringKeys.getString(71);
                    eventLogger.logEvent(EventType.MESSAGE, defaultValue, table71, null, shareIdLong);
                } else {
                    PageShareLogger logger = (PageShareLogger) LazyProvider4.resolve(shareView.loggerProvider);
                    PageShareParams params = shareView.params;
                    // A null uri leaves url null in the named event and becomes an empty string in
                    // the typed event's map.
                    if (uri != null) {
                        url = uri.toString();
                    }
                    PageShareLogger.logEvent(params, logger, "page_share_xma_url_tapped", url);
                    EventLogger eventLogger = logger.eventLogger;
                    long shareIdLong = parseLongOrZero(params);
                    Integer defaultValue = IntConstants.DEFAULT;
                    String table71 = StringKeys.getString(71);
                    eventLogger.logEvent(EventType.URL, defaultValue, table71, MapFactory.singletonMap("url", url != null ? url : ""), shareIdLong);
                }
            }
        }

        // The delegate receives every long touch, whether or not it was logged, and its result is
        // what gets returned.
        return this.delegate.onLongTouch(view, event);
    }
}
