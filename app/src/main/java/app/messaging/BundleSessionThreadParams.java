/*
 * Immutable holder for an Android Bundle, a user session, a thread key, a BidiWrapper, a
 * ThreadViewDelegate, a ThreadCache, a PerfLogger and a ChatHeadsMenuHelper, reported as always
 * enabled.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class BundleSessionThreadParams implements EnabledProvider {
    public final ThreadViewDelegate threadViewDelegate;
    public final FbUserSession userSession;
    public final ThreadCache threadCache;
    /**
     * Kept by reference, and a Bundle is mutable, so later changes to it are visible through this
     * field.
     */
    public final Bundle bundle;
    public final PerfLogger perfLogger;
    public final ChatHeadsMenuHelper menuHelper;
    public final ThreadKey threadKey;
    public final BidiWrapper bidiWrapper;

    /**
     * Takes eight arguments in an order unlike the field order: bundle, session, key, wrapper,
     * delegate, cache, logger, menu helper. The last one becomes menuHelper.
     */
    public BundleSessionThreadParams(Bundle bundle, FbUserSession userSession, ThreadKey threadKey, BidiWrapper bidiWrapper, ThreadViewDelegate threadViewDelegate, ThreadCache threadCache, PerfLogger perfLogger, ChatHeadsMenuHelper chatHeadsMenuHelper) {
        this.threadViewDelegate = threadViewDelegate;
        this.userSession = userSession;
        this.threadCache = threadCache;
        this.bundle = bundle;
        this.perfLogger = perfLogger;
        this.menuHelper = chatHeadsMenuHelper;
        this.threadKey = threadKey;
        this.bidiWrapper = bidiWrapper;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
