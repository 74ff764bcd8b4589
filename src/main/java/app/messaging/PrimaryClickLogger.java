/*
 * Logs a primary click to the PrimaryClickAnalytics service with the click target, the click
 * data's name and label, a tag and a code derived from the thread key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public abstract class PrimaryClickLogger {
    public static final void logPrimaryClick(FbUserSession fbUserSession, ThreadKey threadKey, ClickData clickData, ClickTarget clickTarget, String tag) {
        BooleanUtils2.requireNonNullAll(fbUserSession, clickTarget, threadKey);
        PrimaryClickAnalytics analytics = (PrimaryClickAnalytics) ServiceLocator2.getService(82885);
        String label = null;
        // A null clickData, name or label is sent as an empty string, so analytics receives no
        // null for these two values.
        String name = clickData != null ? clickData.name : null;
        if (name == null) {
            name = "";
        }
        if (clickData != null) {
            label = clickData.label;
        }
        analytics.log(ClickType.PRIMARY_CLICK, fbUserSession, clickTarget, name, label != null ? label : "", StringResources.getString(26), tag, ThreadKeyCodes.getCode(threadKey));
    }
}
