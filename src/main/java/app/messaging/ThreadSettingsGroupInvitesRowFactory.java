/*
 * Builds a ThreadSettingsGroupInvitesAndRequestsRow. The caller's context, session, summary,
 * listener and logger are copied in, then three services are attached, one of them resolved for
 * the given session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitesandrequests.ThreadSettingsGroupInvitesAndRequestsRow;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsGroupInvitesRowFactory {
    public static ThreadSettingsGroupInvitesAndRequestsRow createGroupInvitesRow(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary, EditListener editListener, DataProvider4 dataProvider4) {
        // threadSummary is left out of this check.
        MessagingHelpers.checkArgsSecondAndThird(context, fbUserSession, editListener, dataProvider4);
        ThreadSettingsGroupInvitesAndRequestsRow threadSettingsGroupInvitesAndRequestsRow = new ThreadSettingsGroupInvitesAndRequestsRow();
        threadSettingsGroupInvitesAndRequestsRow.context = context;
        threadSettingsGroupInvitesAndRequestsRow.session = fbUserSession;
        threadSettingsGroupInvitesAndRequestsRow.threadSummary = threadSummary;
        threadSettingsGroupInvitesAndRequestsRow.listener = editListener;
        // The DataProvider4 argument is kept as the row's logger.
        threadSettingsGroupInvitesAndRequestsRow.logger = dataProvider4;
        threadSettingsGroupInvitesAndRequestsRow.settings = ThreadSettingsHelpers.provideServiceD();
        // The invites service comes from the singleton scope and the requests service from the
        // session scope, so only the latter is resolved against fbUserSession.
        threadSettingsGroupInvitesAndRequestsRow.groupInvitesService = SingletonScopeFactory.locate(115151);
        threadSettingsGroupInvitesAndRequestsRow.requestsService = ServiceLocator4.getServiceForSession(fbUserSession, 115152);
        // This volatile write comes after every field store.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsGroupInvitesAndRequestsRow;
    }
}
