/*
 * Builds a ThreadSettingsSeeGroupMembersGroupRow and returns it. It first checks the session and
 * context, then fills the row's fields from the arguments and from two located services. The
 * factory computes nothing else; the row works later from these fields.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.showgroupmembers.ThreadSettingsSeeGroupMembersGroupRow;
import com.facebook.messaging.model.threads.ThreadSummary;

import redex.$StoreFenceHelper;

public abstract class ThreadSettingsSeeGroupMembersRowFactory {
    public static ThreadSettingsSeeGroupMembersGroupRow createSeeGroupMembersRow(Context context, FbUserSession fbUserSession, ThreadSummary threadSummary) {
        Preconditions2.requireNonNullContext(fbUserSession);
        Preconditions2.requireNonNullValue(context);
        // threadSummary is not checked here, so the row can receive null.
        ThreadSettingsSeeGroupMembersGroupRow threadSettingsSeeGroupMembersGroupRow = new ThreadSettingsSeeGroupMembersGroupRow();
        threadSettingsSeeGroupMembersGroupRow.session = fbUserSession;
        threadSettingsSeeGroupMembersGroupRow.context = context;
        threadSettingsSeeGroupMembersGroupRow.threadSummary = threadSummary;
        threadSettingsSeeGroupMembersGroupRow.serviceA = ServiceLocator8.getService(114986);
        threadSettingsSeeGroupMembersGroupRow.membersDelegate = (MembersDelegate) ServiceLocator6.getService(114693);
        // This volatile write comes after every field store, so under the Java memory model none
        // of those stores can move past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsSeeGroupMembersGroupRow;
    }
}
