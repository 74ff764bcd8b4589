/*
 * Builds a ThreadSettingsMemberPreviewHScrollRow. It checks ten of the eleven arguments, copies
 * all of them into the row, and attaches three feature flags and a set of services. Some services
 * are located globally, some are resolved for the given session and one is obtained through the
 * context, so the row's wiring depends on both the session and the context passed in.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreviewhscroll.ThreadSettingsMemberPreviewHScrollRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.FragmentManager;
import redex.$StoreFenceHelper;

public abstract class ThreadSettingsMemberPreviewRowFactory {
    public static ThreadSettingsMemberPreviewHScrollRow createMemberPreviewRow(Context context, FragmentManager fragmentManager, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry2, ThreadKey threadKey, ThreadSummary threadSummary, SessionListener sessionListener, EditListener editListener, MigColorScheme migColorScheme, DataProvider4 dataProvider4, ImmutableList immutableList) {
        // Arguments are checked in four groups; threadSummary is the only one not passed to any
        // check.
        MessagingUtils2.checkFourNotNull(context, fbUserSession, threadKey, immutableList);
        ArgChecks.checkAllNotNull(dataProvider4, editListener, migColorScheme, fragmentManager);
        Preconditions2.requireNonNullScope(componentRegistry2);
        Preconditions2.requireNonNullCallbacks(sessionListener);
        ThreadSettingsMemberPreviewHScrollRow threadSettingsMemberPreviewHScrollRow = new ThreadSettingsMemberPreviewHScrollRow();
        threadSettingsMemberPreviewHScrollRow.context = context;
        threadSettingsMemberPreviewHScrollRow.session = fbUserSession;
        threadSettingsMemberPreviewHScrollRow.threadKey = threadKey;
        // The member list is stored exactly as passed in.
        threadSettingsMemberPreviewHScrollRow.members = immutableList;
        threadSettingsMemberPreviewHScrollRow.threadSummary = threadSummary;
        threadSettingsMemberPreviewHScrollRow.logger = dataProvider4;
        threadSettingsMemberPreviewHScrollRow.listener = editListener;
        threadSettingsMemberPreviewHScrollRow.colorScheme = migColorScheme;
        threadSettingsMemberPreviewHScrollRow.fragmentManager = fragmentManager;
        threadSettingsMemberPreviewHScrollRow.rowProvider = componentRegistry2;
        threadSettingsMemberPreviewHScrollRow.sessionListener = sessionListener;
        // The three flags are read once, while the row is being built.
        threadSettingsMemberPreviewHScrollRow.flagA = MessagingUtils.getFeature114938();
        threadSettingsMemberPreviewHScrollRow.serviceA = ServiceLocator8.getService(114913);
        // ServiceLocator4 lookups take fbUserSession, so these services are resolved for the
        // caller's session, unlike the ServiceLocator8 ones.
        threadSettingsMemberPreviewHScrollRow.serviceB = ServiceLocator4.getServiceForSession(fbUserSession, 65626);
        threadSettingsMemberPreviewHScrollRow.serviceC = ServiceLocator4.getServiceForSession(fbUserSession, 115190);
        threadSettingsMemberPreviewHScrollRow.serviceD = ServiceLocator8.getService(82483);
        // This is the only lookup keyed on the context.
        threadSettingsMemberPreviewHScrollRow.contextService = ContextualProviderFactory.getService(context, 115437);
        threadSettingsMemberPreviewHScrollRow.serviceE = ServiceLocator8.getService(115050);
        threadSettingsMemberPreviewHScrollRow.serviceF = ServiceLocator4.getServiceForSession(fbUserSession, 115323);
        threadSettingsMemberPreviewHScrollRow.flagB = MessagingUtils.getFeature16409();
        threadSettingsMemberPreviewHScrollRow.serviceG = ServiceLocator8.getService(114772);
        threadSettingsMemberPreviewHScrollRow.serviceH = ServiceLocator4.getServiceForSession(fbUserSession, 82529);
        threadSettingsMemberPreviewHScrollRow.serviceI = ServiceLocator4.getServiceForSession(fbUserSession, 115198);
        threadSettingsMemberPreviewHScrollRow.serviceJ = ServiceLocator8.getService(82833);
        // This is the same service number used by the see-group-members row and the add-friend
        // button factories.
        threadSettingsMemberPreviewHScrollRow.serviceK = ServiceLocator8.getService(114986);
        threadSettingsMemberPreviewHScrollRow.flagC = MessagingUtils.getFeature114693();
        // A volatile write after all field stores keeps them ordered before it under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return threadSettingsMemberPreviewHScrollRow;
    }
}
