/*
 * Forwards thread lifecycle events to a SafetyInterventionsLauncher built for this handler's
 * context, session and fragment host. Opening calls A07 with the stored thread key inside a trace
 * section, closing calls A06, and any other event name throws.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsLauncher;

public final class SafetyInterventionsEventHandler implements EventHandler {
    public final Context context;
    public final SafetyInterventionsLauncher interventionsLauncher;
    public final ThreadKey threadKey;
    public final FbUserSession session;
    public final CallController2 threadDataProvider;

    public SafetyInterventionsEventHandler(Context context, FbUserSession fbUserSession, ThreadKey threadKey, CallController2 callController2) {
        this.context = context;
        this.threadKey = threadKey;
        this.session = fbUserSession;
        this.threadDataProvider = callController2;
        ServiceLocator8.lazyInstance(82794).get();
        // The fragment host is read once here, so the launcher keeps the host that was current at
        // construction.
        FragmentManager fragmentHost = callController2.getFragmentHost();
        this.interventionsLauncher = new SafetyInterventionsLauncher(context, fragmentHost, fbUserSession);
    }

    @Override
    public String getHandlerName() {
        return "SafetyInterventionsEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        // Only the event name is null-checked; the event itself is never read.
        Preconditions2.checkNotNullParameter(str, 1);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            TraceSection.begin("SafetyInterventionsEventHandler.onThreadOpened", -1655062785);
            // Each path ends the trace section exactly once. The catch ends it with its own id and
            // rethrows, so a failing A07 still closes the section.
            try {
                this.interventionsLauncher.A07(this.threadKey);
            } catch (Throwable th) {
                TraceSection.end(84794328);
                throw th;
            }
            TraceSection.end(1192650417);
            return;
        }
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed")) {
            this.interventionsLauncher.A06();
            return;
        }
        throw MessagingUtils2.internalEventError(str);
    }
}
