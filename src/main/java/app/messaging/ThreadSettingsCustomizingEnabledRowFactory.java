/*
 * Builds a ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow for one thread. Context,
 * session, fragment manager and listener go to ArgChecks.checkFourNotNull, and the thread key to
 * its own check. Those values, plus the summary and user, are stored on a new row, which also
 * receives a lazily looked-up service and a state flow created around itself.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.threadlevelcustomizingenabled.ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsCustomizingEnabledRowFactory {
    public static ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow createCustomizingEnabledRow(Context context, FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary summary, SettingsRowListener listener, User user) {
        ArgChecks.checkFourNotNull(context, session, fragmentManager, listener);
        Preconditions2.checkNotNullThreadKey(threadKey);
        ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow row = new ThreadSettingsThreadLevelCustomizingEnabledNotificationsRow();
        row.context = context;
        row.userSession = session;
        row.fragmentManager = fragmentManager;
        row.listener = listener;
        row.key = threadKey;
        row.user = user;
        row.summary = summary;
        row.service = LazyServices.get(115290);
        // Created last among the fields, once service is set; its 167 differs from the 164 and 166
        // of the sibling row factories.
        row.stateFlow = TaskThunk2.createStateFlow(LazyMode.SECONDARY, row, 167);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }
}
