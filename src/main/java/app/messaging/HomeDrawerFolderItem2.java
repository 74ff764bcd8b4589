/*
 * Provides a home drawer folder entry that contributes no folders: buildList always returns an
 * empty list, and subscribe and unsubscribe only record a trace span and bump
 * LoadState2.instanceCounter. The constructor takes its gate stores and trace session from shared
 * singletons and stores the context, session and callbacks passed in.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class HomeDrawerFolderItem2 implements HomeDrawerFolderInterface {
    public final InvitesCallbacks invitesCallbacks;
    public final GatekeeperStore gatekeeperStore;
    public final GatekeeperStore2 gatekeeperStore2;
    public final TraceSession3 traceSession;
    public final Context context;
    public final FbUserSession session;
    /**
     * Stays -1 until the first buildList, which sets it to 0.
     */
    public int folderCount = -1;

    public HomeDrawerFolderItem2(Context context, FbUserSession fbUserSession, InvitesCallbacks invitesCallbacks) {
        this.gatekeeperStore = GatekeeperStore.INSTANCE;
        this.gatekeeperStore2 = AbstractPreferenceWithIcon.GATEKEEPER_STORE;
        this.traceSession = TraceSession3.INSTANCE;
        this.context = context;
        this.invitesCallbacks = invitesCallbacks;
        this.session = fbUserSession;
    }

    @Override
    public ArrayList buildList(DrawerFolderCallback callback) {
        LoadState2.instanceCounter.getAndIncrement();
        TraceSession3 traceSession3 = this.traceSession;
        traceSession3.beginSpecMethod("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "getFolder");
        try {
            // The count is never raised above 0, so the returned list is always empty with
            // capacity 0.
            int count = this.folderCount;
            if (count == -1) {
                count = 0;
                this.folderCount = 0;
            }
            return CollectionFactory.newArrayList(count);
        } finally {
            traceSession3.end();
        }
    }

    @Override
    public void subscribe() {
        LoadState2.instanceCounter.getAndIncrement();
        TraceSession3 traceSession3 = this.traceSession;
        traceSession3.beginSpecMethod("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "subscribe");
        // The span opens and closes at once, with no subscription work between.
        traceSession3.end();
    }

    @Override
    public void unsubscribe() {
        LoadState2.instanceCounter.getAndIncrement();
        TraceSession3 traceSession3 = this.traceSession;
        traceSession3.beginSpecMethod("messaging.navigation.drawer.folder.folderitem.HomeDrawerFolderItemInterfaceSpec", "unsubscribe");
        traceSession3.end();
    }
}
