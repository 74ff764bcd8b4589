/*
 * Logs activity resume and back navigation through a ClickLogger taken from a lazy provider. The
 * constructor records whether one optional service is bound and warns when a second one is bound
 * as well. onResume and handleBackPressed are static and take the listener explicitly.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Optional;

public final class AnalyticsActivityListener {
    public final boolean optOutBound;
    public final LazyProvider2 lifecycleLazy;
    public final LazyProvider2 onBackPressed;

    public AnalyticsActivityListener() {
        boolean present = optOutBound = ((Optional) ServiceLocator2.getOptionalService(16704)).isPresent();
        this.lifecycleLazy = new IndexedLazyProvider(16555);
        this.onBackPressed = new LazyProvider3(16438);
        if (present && ((Optional) ServiceLocator2.getOptionalService(405)).isPresent()) {
            Logger4.warn("AnalyticsActivityListener", "AnalyticsActivityListenerOptOut is bound alongside an ActivityListenerLifecycleObserver; no app_state events will be logged and the observer will never be called");
        }
    }

    public static void onResume(Activity activity, AnalyticsActivityListener listener, FbUserSession fbUserSession) {
        TraceSection.beginSection("AnalyticsActivityListener#onResume", -358694584);
        try {
            // Resume is always logged; a navigation entry with a null source is added only for
            // activities that are not NoAnalyticsActivity.
            LazyProvider2 p = listener.lifecycleLazy;
            ((ClickLogger) p.get()).logActivityResume(activity, fbUserSession);
            if (!(activity instanceof NoAnalyticsActivity)) {
                ((ClickLogger) p.get()).logNavigation(fbUserSession, null);
            }
        } catch (Throwable e) {
            // The section is closed on both the failing and the normal path, each with its own
            // marker, and the exception is rethrown unchanged.
            TraceSection.endSection(1106794545);
            throw e;
        }
        TraceSection.endSection(1646146244);
    }

    public static void handleBackPressed(AnalyticsActivityListener listener, FbUserSession fbUserSession) {
        LazyProvider2 p = listener.lifecycleLazy;
        // Back navigation is recorded as tap_back_button only when the logger has no current
        // source.
        if (((ClickLogger) p.get()).getCurrentSource() == null) {
            ((ClickLogger) p.get()).logNavigation(fbUserSession, "tap_back_button");
        }
    }
}
