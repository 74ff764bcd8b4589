/*
 * Carries the fragment manager, user session, thread key and DialogLauncher2 set at construction
 * and reports itself enabled unconditionally, without reading any of them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import androidx.fragment.app.FragmentManager;

public final class ThreadSessionEventGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final FragmentManager fragmentManager;
    public final DialogLauncher2 dialogLauncher;
    public final ThreadKey threadKey;

    public ThreadSessionEventGate(FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadKey threadKey, DialogLauncher2 dialogLauncher2) {
        this.userSession = fbUserSession;
        this.fragmentManager = fragmentManager;
        this.dialogLauncher = dialogLauncher2;
        this.threadKey = threadKey;
    }

    @Override // X.EnabledProvider
    public boolean isEnabled() {
        // No field is consulted, so the result cannot vary between instances or over time.
        return true;
    }
}
