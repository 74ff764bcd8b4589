/*
 * Builds the drawer folder for standalone communities. The constructor checks its four
 * collaborators for null, stores them, and gets a context-scoped provider whose MenuRedesignParams
 * it tags with STANDALONE_COMMUNITY. Apart from that tag, its construction matches
 * FbCommunitiesDrawerFolderImplementation.
 */
package com.facebook.messaging.navigation.plugins.communities.standalonecommunitiesdrawerfolder;

import app.messaging.CommunityDrawerListener;
import app.messaging.ContextualProviderFactory;
import app.messaging.FolderListener;
import app.messaging.LazyProvider4;
import app.messaging.MenuRedesignParams;
import app.messaging.MessagingUtils2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingCommunityType;

public final class StandaloneCommunitiesDrawerFolderImplementation {

    public final CommunityDrawerListener drawerListener;
    public final Context context;
    public final FbUserSession userSession;
    public final FolderListener navigator;
    public final LazyProvider4 communityProvider;

    public StandaloneCommunitiesDrawerFolderImplementation(
            Context context,
            FbUserSession fbUserSession,
            FolderListener folderListener,
            CommunityDrawerListener communityDrawerListener) {
        // The check runs before any field is assigned and before the provider is resolved.
        MessagingUtils2.checkFourNotNull(context, communityDrawerListener, fbUserSession, folderListener);
        this.context = context;
        this.drawerListener = communityDrawerListener;
        this.userSession = fbUserSession;
        this.navigator = folderListener;

        // FbCommunitiesDrawerFolderImplementation uses the same key, so the STANDALONE_COMMUNITY
        // type set on the next line is the only difference between the two.
        LazyProvider4 provider = ContextualProviderFactory.provide(context, 115857);
        this.communityProvider = provider;
        ((MenuRedesignParams) LazyProvider4.get(provider)).setCommunityType(CommunityMessagingCommunityType.STANDALONE_COMMUNITY);
    }
}
