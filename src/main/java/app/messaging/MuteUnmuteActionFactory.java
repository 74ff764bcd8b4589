/*
 * Assembles a MuteUnmuteAction for one thread. After the argument checks it copies the caller's
 * context, fragment manager, session, thread key, summary, listener and data provider onto a new
 * action. It then adds a shared UI helper, a task created around the action itself, and lazily
 * looked-up service and provider objects.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsaction.MuteUnmuteAction;

import redex.$StoreFenceHelper;

public abstract class MuteUnmuteActionFactory {
    public static MuteUnmuteAction createMuteUnmuteAction(Context context, FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary summary, SessionListener sessionListener, ThreadDataProvider dataProvider) {
        // summary is the one argument that none of these three checks receives.
        SharedUtils.checkArgsSecondNonNull(context, session, threadKey, dataProvider);
        Preconditions2.checkNotNullParam(fragmentManager);
        Preconditions2.checkNotNullListener(sessionListener);
        MuteUnmuteAction action = new MuteUnmuteAction();
        action.context = context;
        action.userSession = session;
        action.key = threadKey;
        action.summary = summary;
        action.dataProvider = dataProvider;
        action.fragmentManager = fragmentManager;
        action.sessionListener = sessionListener;
        action.helper = MessagingUiHelpers.getHelper();
        // The task wraps the action after the caller's fields are set but before service and
        // provider are assigned.
        action.task = TaskThunk2.createTask(action, 162);
        action.service = LazyServices.get(115160);
        action.provider = LazyProviders.get(115161);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return action;
    }
}
