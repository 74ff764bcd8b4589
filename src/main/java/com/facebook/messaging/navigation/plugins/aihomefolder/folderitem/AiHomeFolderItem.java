/*
 * Shows and builds the AI home folder in the drawer, and can send an AI home bookmark. isVisible
 * checks a memory setting and the entry point. createFolderItem applies a different test: it
 * returns null for AI staff users or when no entry point exists, and otherwise builds a
 * BannerData2 with an empty map. addBookmark sends only when a session-scoped gate is on. The
 * public fields must be set before either instance method runs.
 */
package com.facebook.messaging.navigation.plugins.aihomefolder.folderitem;

import app.messaging.AgentSurface;
import app.messaging.BannerData2;
import app.messaging.CoroutineUtils;
import app.messaging.FolderIcon;
import app.messaging.FolderListener;
import app.messaging.ForwardSnippetSenderFactory;
import app.messaging.IconType;
import app.messaging.AiEntryPointProvider;
import app.messaging.BooleanUtils3;
import app.messaging.ContextUtil;
import app.messaging.ProviderFactory;
import app.messaging.MetaAiGating;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.TextColor;
import app.messaging.ThreadFolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.AiHomeDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class AiHomeFolderItem {

    public Context context;
    public FbUserSession userSession;
    public FolderListener navigator;

    public static final boolean isVisible(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        BooleanUtils3 companion = BooleanUtils3.getInstance();
        return companion.isMemoryEnabled(session) && AiEntryPointProvider.getInstance().getEntry() != null;
    }

    public final BannerData2 createFolderItem() {
        ProviderFactory2.prefetch(82480);
        // This test differs from isVisible, so a user can pass isVisible and still get null. For
        // example, a staff user with memory enabled and an entry point is visible, but gets no
        // item here.
        if (MetaAiGating.isAiStaffUser(userSession) || AiEntryPointProvider.getInstance().getEntry() == null) {
            return null;
        }
        ThreadFolder AI_HOME = ThreadFolder.AI_HOME;
        return new BannerData2(
                null, navigator,
                new FolderIcon(IconType.CONSUMER_TAB, TextColor.PRIMARY),
                new AiHomeDrawerFolderKey(AI_HOME),
                HeterogeneousMap.create(),
                null,
                context.getString(2132018636),
                null);
    }

    /**
     * Does nothing when the gate is off. Otherwise it creates a sender for the session and sends
     * with the FB_AI_HOME_BOOKMARK surface, passing the stored context.
     */
    public final void addBookmark() {
        if (CoroutineUtils.isGateEnabled(ProviderFactory.forSession(userSession), 72339691787783643L)) {
            ForwardSnippetSenderFactory.create(userSession).send(context, AgentSurface.FB_AI_HOME_BOOKMARK, userSession);
        }
    }
}
