/*
 * Groups two member-list empty-state implementations, an admin-view one and a default one, with a
 * session, a MigColorScheme, a ParcelableSecondaryData, a GatekeeperStore, a GatekeeperStore2, a
 * TraceSession3, a ShareMarkerTwenty and a _1Vl.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.plugins.memberrequest.adminviewmemberlistemptystate.AdminViewMemberListEmptyStateImplementation;
import com.facebook.messaging.groups.plugins.core.defaultmemberlistemptystate.DefaultMemberListEmptyStateImplementation;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;

import X._1Vl;

public final class MemberListEmptyState {
    public FbUserSession userSession;
    public GatekeeperStore2 renderer;
    public _1Vl model;
    public AdminViewMemberListEmptyStateImplementation adminEmptyState;
    public ShareMarkerTwenty handler;
    public DefaultMemberListEmptyStateImplementation defaultEmptyState;
    public GatekeeperStore presenter;
    public TraceSession3 viewBinder;
    public MigColorScheme colors;
    /**
     * The payload and extra fields are both plain Object, so each reader must cast to the type its
     * writer stored, and a mismatch throws ClassCastException; nothing in this class ties the two
     * together.
     */
    public Object payload;
    public ParcelableSecondaryData secondaryData;
    public Object extra;
}
