/*
 * Builds a ThreadSettingsShowMemberRequestsRow the same way the group invites row factory does. It
 * copies the context, session, summary, listener and logger, then attaches the settings service, a
 * singleton-scope service and a session-scoped one.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsShowMemberRequestsRowFactory {
    public static ThreadSettingsShowMemberRequestsRow createShowMemberRequestsRow(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, EditListener editListener, DataProvider4 dataProvider4) {
        long j = ThreadSettingsShowMemberRequestsRow.ROW_ID;
        // threadSummary is not among the checked arguments.
        MessagingHelpers.checkArgsSecondAndThird(context, fbUserSession, editListener, dataProvider4);
        ThreadSettingsShowMemberRequestsRow threadSettingsShowMemberRequestsRow = new ThreadSettingsShowMemberRequestsRow();
        threadSettingsShowMemberRequestsRow.context = context;
        threadSettingsShowMemberRequestsRow.session = fbUserSession;
        threadSettingsShowMemberRequestsRow.threadSummary = threadSummary;
        threadSettingsShowMemberRequestsRow.listener = editListener;
        // The DataProvider4 argument is kept as the row's logger.
        threadSettingsShowMemberRequestsRow.logger = dataProvider4;
        threadSettingsShowMemberRequestsRow.settings = ThreadSettingsHelpers.provideServiceD();
        threadSettingsShowMemberRequestsRow.service = SingletonScopeFactory.locate(115151);
        // Resolved for fbUserSession, unlike the singleton service above.
        threadSettingsShowMemberRequestsRow.service2 = ServiceLocator4.getServiceForSession(fbUserSession, 115152);
        // This volatile write comes after every field store, keeping them ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsShowMemberRequestsRow;
    }
}
