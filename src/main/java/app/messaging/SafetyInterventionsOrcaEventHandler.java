/*
 * Forwards thread-view events to a SafetyInterventionsLauncher. The launcher is built once in the
 * constructor from the context, the fragment manager the provider returns at that moment, and the
 * session. OnThreadOpened passes the thread key to the launcher inside a trace section, a reset
 * event calls the launcher's reset, and any other name throws.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.safetyinterventionplatform.launcher.SafetyInterventionsLauncher;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

public final class SafetyInterventionsOrcaEventHandler implements EventHandler4 {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadSettingsThemeProvider provider;
    public final SafetyInterventionsLauncher launcher;

    @NeverInline
    public SafetyInterventionsOrcaEventHandler(Context context, FbUserSession fbUserSession, ThreadSettingsThemeProvider threadSettingsThemeProvider) {
        this.context = context;
        this.userSession = fbUserSession;
        this.provider = threadSettingsThemeProvider;
        ((ServiceLocator7) ServiceLocator8.lazyOf(82794)).get();
        // The fragment manager is read only here: the handler never asks the provider again, so
        // the launcher works with this one for the handler's lifetime.
        FragmentManager fragmentHost = threadSettingsThemeProvider.getFragmentManager();
        this.launcher = new SafetyInterventionsLauncher(context, fragmentHost, fbUserSession);
    }

    @Override
    public final String getEventHandlerName() {
        return "SafetyInterventionsOrcaEventHandler";
    }

    @Override
    public final void dispatchEvent(ComposerEvent3 composerEvent3, String str) {
        Preconditions2.checkNotNull(composerEvent3);
        Preconditions2.checkStringNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            OnThreadOpened onThreadOpened = (OnThreadOpened) composerEvent3;
            TraceSection.beginSection("SafetyInterventionsOrcaEventHandler.onThreadOpened", 822912500);
            try {
                this.launcher.onThreadOpened(onThreadOpened.threadKey);
            } catch (Throwable th) {
                TraceSection.endSection(292144812);
                throw th;
            }
            TraceSection.endSection(-166337536);
            return;
        }
        if (!ResultWrapper.isResetEvent(str)) {
            throw MessagingUtils2.internalEventError(str);
        }
        this.launcher.reset();
    }
}
