/*
 * Reports a thread view's visibility, holding the report back when the fragment's view is not
 * ready or is already marked visible. reportVisibility either reports at once or sets
 * counterHolder to true as a pending mark. A later call to reportPendingVisibility reports and
 * clears that mark once the view and its content view exist.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThreadVisibilityHelper {
    /**
     * Always sets otherHolder to false, even when nothing is pending. It reports only when
     * counterHolder holds true and a content view is found; otherwise the pending mark stays for a
     * later call.
     */
    public static final void reportPendingVisibility(Fragment fragment, FbUserSession fbUserSession, VisibilityParams visibilityParams, CounterHolder counterHolder, CounterHolder otherHolder) {
        Intrinsics.checkNotNull(fragment);
        Intrinsics.checkNotNull(fbUserSession);
        Intrinsics.checkNotNull(counterHolder);
        Intrinsics.checkNotNull(otherHolder);
        otherHolder.value = false;
        if (Intrinsics.areEqual(counterHolder.value, true)) {
            View view = fragment.getView();
            if (view != null && ControllerFactory2.findContentView(view) != null) {
                ThreadVisibilityReporter.report(view, fbUserSession, visibilityParams);
                counterHolder.value = false;
            }
        }
    }

    /**
     * Does nothing for the empty CTA, or when the stored SendSpeedFlag, or the default when none
     * is stored, has value 0. An alreadyVisible of true also defers the report instead of sending
     * it.
     */
    public static final void reportVisibility(Fragment fragment, FbUserSession fbUserSession, VisibilityParams visibilityParams, CounterHolder counterHolder, CtaPayload ctaPayload, Boolean alreadyVisible) {
        Intrinsics.checkNotNull(fbUserSession);
        Intrinsics.checkNotNull(fragment);
        Intrinsics.checkNotNull(counterHolder);
        if (!ctaPayload.equals(EmptyCta.INSTANCE)) {
            HeterogeneousMap values = ctaPayload.getValues();
            MetadataKey key = SendSpeedFlag.KEY;
            SendSpeedFlag defaultFlag = SendSpeedFlag.DEFAULT;
            Object stored = values.get(key);
            if (((SendSpeedFlag) (stored == null ? defaultFlag : stored)).value != 0L) {
                View view = fragment.getView();
                Boolean pending = true;
                // Defer the report until the view is attached to a host
                if (view == null || pending.equals(alreadyVisible) || ControllerFactory2.findContentView(view) == null) {
                    counterHolder.value = pending;
                    return;
                }
                ThreadVisibilityReporter.report(view, fbUserSession, visibilityParams);
            }
        }
    }
}
