/*
 * Reads MobileConfig values to decide the video chat link mode and whether links apply to the
 * current host surface or thread type.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Iterator;

public final class VideoChatLinkUtils {
    public VideoChatLinkUtils() {
    }

    public static final VideoChatLinkMode getLinkMode(FbUserSession fbUserSession) {
        Preconditions2.requireNonNullArg(fbUserSession, 0);
        // The long config value is matched against each mode's value in VideoChatLinkMode.ALL
        // order. The first match wins, and a value that no mode has yields OFF.
        long configValue = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).getLong(36599263183311707L);
        Iterator iterator = VideoChatLinkMode.ALL.iterator();
        VideoChatLinkMode mode = null;
        while (iterator.hasNext()) {
            VideoChatLinkMode candidate = (VideoChatLinkMode) iterator.next();
            if (candidate.value == configValue) {
                mode = candidate;
                break;
            }
        }
        return mode == null ? VideoChatLinkMode.OFF : mode;
    }

    public static final boolean isEnabledOnMainSurface(Context context, FbUserSession fbUserSession) {
        Preconditions2.requireNonNullArg(fbUserSession, 1);
        // Both the MAIN host surface and the sessionless flag are required; the session is only
        // null-checked.
        if (ContextHostSurface.fromContext(context) == ContextHostSurface.MAIN && ((MobileConfigUnsafeContext) MobileConfigProvider.getSessionlessConfig()).getBoolean(72340825656269759L)) {
            return true;
        }
        return false;
    }

    public static final boolean isSupportedThread(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.requireNonNullArg(fbUserSession, 0);
        // One-to-one, group or encrypted-like threads defer to a sessionless config flag, and all
        // other thread kinds are unsupported. threadKey itself is not null-checked, so a null key
        // throws NullPointerException here.
        if (threadKey.isOneToOneOrGroup() || threadKey.isEncryptedLike()) {
            return CollectionFactory.readBooleanConfig(MobileConfigProvider.getSessionlessConfig(), 72342311714957531L);
        }
        return false;
    }

    /**
     * The int argument is ignored.
     */
    public VideoChatLinkUtils(int i) {
    }
}
