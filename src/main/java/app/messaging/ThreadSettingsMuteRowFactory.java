/*
 * Builds a ThreadSettingsMuteRow for one thread. Context, session, thread key and fragment manager
 * go to ArgChecks.checkFourNotNull, and the data provider to its own check; summary and user are
 * checked by neither. All of them are stored on a new row, followed by a lazy provider and
 * service, a shared UI helper and a task created around the row.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.plugins.mutexapp.threadsettingsrow.mute.ThreadSettingsMuteRow;
import com.facebook.user.model.User;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsMuteRowFactory {
    public static ThreadSettingsMuteRow createMuteRow(Context context, FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ThreadSummary summary, User user, ThreadDataProvider dataProvider) {
        ArgChecks.checkFourNotNull(context, session, threadKey, fragmentManager);
        Preconditions2.checkNotNullParam(dataProvider);
        ThreadSettingsMuteRow row = new ThreadSettingsMuteRow();
        row.context = context;
        row.userSession = session;
        row.key = threadKey;
        row.fragmentManager = fragmentManager;
        row.summary = summary;
        row.dataProvider = dataProvider;
        row.user = user;
        row.provider = LazyProviders.get(115161);
        row.service = LazyServices.get(115160);
        row.helper = MessagingUiHelpers.getHelper();
        // The task wraps the row only after all other fields are assigned; its 165 differs from
        // the 162 of the mute action factory.
        row.task = TaskThunk2.createTask(row, 165);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }
}
