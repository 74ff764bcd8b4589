/*
 * Opens thread settings after an experiment lookup completes. A result whose group is neither
 * CONTROL_GROUP nor EXCLUDED_FROM_EXPERIMENT launches an intent that carries the thread key. Every
 * other outcome falls back to ThreadSettingsOpener.open with the stored context, host, session,
 * navigator and user. That includes a null result, the control group, an excluded group and a
 * failed lookup. Exposure is logged for every non-excluded group, so control-group users are
 * counted even though they get the fallback.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;

public final class SettingsEntryCallback implements FutureCallback2 {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final Context context;
    public final User user;
    public final SettingsHost settingsHost;
    public final View view;
    public final LazyInstance mobileConfigLazy;
    public final LazyInstance settingsNavigatorLazy;

    public SettingsEntryCallback(Context context, View view, SettingsHost settingsHost, FbUserSession session, LazyInstance mobileConfigLazy, LazyInstance settingsNavigatorLazy, ThreadKey threadKey, User user) {
        this.session = session;
        this.threadKey = threadKey;
        this.context = context;
        this.user = user;
        this.settingsHost = settingsHost;
        this.view = view;
        this.mobileConfigLazy = mobileConfigLazy;
        this.settingsNavigatorLazy = settingsNavigatorLazy;
    }

    @Override
    public void onFailure(Throwable e) {
        FbUserSession userSession = session;
        // The navigator is resolved from its lazy holder only when the fallback opener is actually
        // used.
        SettingsNavigator navigator = (SettingsNavigator) LazyInstance.get(settingsNavigatorLazy);
        Context hostContext = context;
        User currentUser = user;
        ThreadKey key = threadKey;
        ThreadSettingsOpener.open(hostContext, settingsHost, userSession, key, navigator, currentUser);
    }

    @Override
    public void onSuccess(Object o) {
        ExperimentResult result = (ExperimentResult) o;
        if (result != null) {
            ExperimentGroup group = result.group;
            ExperimentGroup excluded = ExperimentGroup.EXCLUDED_FROM_EXPERIMENT;
            // Exposure is logged before the branch decision. For example, CONTROL_GROUP logs
            // exposure and then falls through to the default opener below.
            if (group != excluded) {
                ((MobileConfigUnsafeContext) LazyInstance.getConfig(mobileConfigLazy)).logExposure(36315095243957266L);
            }
            if (group != ExperimentGroup.CONTROL_GROUP && group != excluded) {
                // The thread key travels under the extra "thread_key_for_settings". The return
                // keeps the fallback opener from also running.
                Intent intent = CommonHelpers.newIntent().putExtra("thread_key_for_settings", threadKey);
                IntentLauncher.launch(context, intent);
                return;
            }
        }
        // Reached for a null result, the control group or an excluded group. It makes the same
        // call as onFailure.
        FbUserSession userSession = session;
        SettingsNavigator navigator = (SettingsNavigator) LazyInstance.get(settingsNavigatorLazy);
        Context hostContext = context;
        User currentUser = user;
        ThreadKey key = threadKey;
        ThreadSettingsOpener.open(hostContext, settingsHost, userSession, key, navigator, currentUser);
    }
}
