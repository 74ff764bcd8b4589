/*
 * On its single accepted event, fetches an education source by id, asks it for the education state
 * of the held session and thread, and observes that state through a CutoverInterstitialObserver
 * bound to the held lifecycle owner. The observer receives a freshly created interstitial provider
 * and this handler.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;
import kotlin.jvm.internal.Intrinsics;

public final class CutoverEducationInterstitialThreadViewFirstEntryHandler implements EventHandler4 {
    public final FbUserSession userSession;
    public final Context context;
    public final ThreadKey threadKey;
    public final LifecycleOwner lifecycleOwner;

    @NeverInline
    public CutoverEducationInterstitialThreadViewFirstEntryHandler(Context context, LifecycleOwner lifecycleOwner, FbUserSession fbUserSession, ThreadKey threadKey) {
        this.userSession = fbUserSession;
        this.context = context;
        this.threadKey = threadKey;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override // X.EventHandler4
    public String getHandlerName() {
        return "CutoverEducationInterstitialThreadViewFirstEntryHandler";
    }

    @Override // X.EventHandler4
    public void handleEvent(ComposerEvent3 composerEvent3, String str) {
        Intrinsics.checkNotNull(str);
        // A null name is rejected by the check above; any non-matching name throws.
        if (!str.equals(StringTable12.lookupString(109))) {
            throw MessagingUtils.internalEventError(str);
        }
        // A new scoped provider is created on every event instead of being kept in a field.
        ServiceLocator7 interstitialProvider = ScopedLazyProviders.create(82300);
        EventHandler2 educationSource = (EventHandler2) ServiceLocator8.getInstance(65666);
        ThreadKey key = this.threadKey;
        // Each event registers another observer on the state, tied to lifecycleOwner, so repeated
        // events add repeated observers.
        educationSource.getEducationState(this.userSession, key).observe(this.lifecycleOwner, new CutoverInterstitialObserver(interstitialProvider, this, 0));
    }
}
