/*
 * Bundles a MuseGroupMemberListSectionPartitionImplementation with a Context, a session, a
 * GatekeeperStore, a GatekeeperStore2 and a TraceSession3, plus a raw List of items, an untyped
 * payload and an enabled flag that starts false; the class holds references only.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.groupchat.memberlist.plugins.section.MuseGroupMemberListSectionPartitionImplementation;

import java.util.List;

public final class GroupMemberSectionState {
    public FbUserSession userSession;
    public GatekeeperStore2 renderer;
    public MuseGroupMemberListSectionPartitionImplementation partition;
    public GatekeeperStore model;
    public TraceSession3 viewBinder;
    public Context context;
    public List items;
    public boolean enabled;
    public Object payload;
}
