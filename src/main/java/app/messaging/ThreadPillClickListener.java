/*
 * Handles a tap on the thread-view pill. It logs a GenAI task event for the thread, then shows the
 * AI bot education UI. A BranchedTask holding the activity, view, session and thread key is passed
 * to that UI as its continuation.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import androidx.fragment.app.FragmentManager;

public final class ThreadPillClickListener implements ButtonPluginSource {
    public final FbUserSession userSession;

    public final ThreadKey threadKey;

    public final FragmentManager fragmentManager;

    public final Context context;

    public ThreadPillClickListener(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ThreadKey threadKey) {
        userSession = fbUserSession;
        this.threadKey = threadKey;
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        // Fails at once on a null view, because the view is later handed to the continuation.
        Preconditions2.requireNotNull(view);

        GenAiTaskLogger genAiTaskLogger = (GenAiTaskLogger) ServiceLocator3.getService(83864);
        FbUserSession fbUserSession = userSession;
        ThreadKey pillThreadKey = threadKey;

        // The event is logged before the activity check, so it is recorded even when no UI is
        // shown.
        GenAiTaskLogger.logEvent(
            EntryPointSurface.THREADVIEW_PILL,
            AdminMessageSource.THREAD_INFO,
            fbUserSession,
            pillThreadKey,
            genAiTaskLogger,
            null,
            null
        );

        // The activity is reached through the fragment manager's host object.
        IntentDispatcher intentDispatcher = (IntentDispatcher) fragmentManager.A05;
        Activity activity = intentDispatcher.activity;
        // Without an attached activity the tap logs the event but shows nothing.
        if (activity == null) {
            return;
        }

        Context uiContext = context;
        GetAiBotEducationUi getAiBotEducationUi = (GetAiBotEducationUi) LazyProvider3.getProvider(180254).get();
        BranchedTask mContinuation = new BranchedTask(3, activity, uiContext, view, fbUserSession, pillThreadKey);

        SurfaceMode surfaceMode = SurfaceMode.of(17);
        getAiBotEducationUi.show(uiContext, fragmentManager, AgentContext.THREAD, fbUserSession, pillThreadKey, mContinuation, surfaceMode);
    }
}
