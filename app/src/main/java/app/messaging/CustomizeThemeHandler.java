/*
 * Logs the opening of theme customization from a thread's composer: an analytics event with the
 * thread's key, the entry point that the open event names, and whether a theme item of the thread's
 * data source had been kept by then (the holder still at the placeholder means none had).
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.theme.customization.event.OpenThemeCustomizationEvent;

public final class CustomizeThemeHandler {
    private CustomizeThemeHandler() {
    }

    public static void handle(FbUserSession session, ThreadKey threadKey, ValueHolder12 themeHolder, OpenThemeCustomizationEvent event) {
        Preconditions2.checkNotNull(themeHolder);
        Preconditions2.checkNotNull(event);
        // The holder is read now, so the item kept up to this moment is the one logged.
        Object theme = themeHolder.get();
        AnalyticsEvent2 logged = new AnalyticsEvent2("customize_theme_opened");
        logged.addProperty("thread_key", String.valueOf(threadKey));
        logged.addProperty("entry_point", event.entryPoint);
        logged.putBoolean("has_theme_item", theme instanceof ComposerDataSourceItem);
        logged.log();
    }
}
