/*
 * Decides whether the AI creation folder appears in the navigation drawer, and builds its entry.
 * isVisible requires a non-staff user, an enabled config gate and an available AI entry point.
 * createFolderItem reads the entry point again, logs a sampled "shown" event, and builds a
 * BannerData2 from a folder key, an icon, a localized title and a folder map. The public context,
 * session and navigator fields are mutable and unchecked, so they must be set before
 * createFolderItem runs.
 */
package com.facebook.messaging.navigation.plugins.aicreationfolder.folderitem;

import app.messaging.AiEntryPoint;
import app.messaging.AiEntryPointProvider;
import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLogger5;
import app.messaging.AnimationFinisher;
import app.messaging.BannerData2;
import app.messaging.CoroutineUtils;
import app.messaging.DataProvider4;
import app.messaging.FolderIcon;
import app.messaging.FolderListener;
import app.messaging.FolderMapFactory;
import app.messaging.IconType;
import app.messaging.MetaAiGating;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.TabPlugin;
import app.messaging.TextColor;
import app.messaging.ThreadFolder;
import app.messaging.AgentSurface;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.AiCreationDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public final class AiCreationFolderItem {

    public Context context;
    public FbUserSession userSession;
    public FolderListener navigator;

    /**
     * The test short-circuits in order: a staff user is rejected before the config gate is read,
     * and the entry point is checked last.
     */
    public static final boolean isVisible(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        ProviderFactory2.prefetch(82480);
        return !MetaAiGating.isAiStaffUser(session) &&
                CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72340026793464398L) &&
                AiEntryPointProvider.getInstance().getEntry() != null;
    }

    public final BannerData2 createFolderItem() {
        FbUserSession fbUserSession = userSession;
        AiEntryPoint entryPoint = AiEntryPointProvider.getInstance().getEntry();
        // i ends up as the title string resource when an entry point exists and stays 0 otherwise.
        // A 0 makes the method return null, so callers must handle a missing item.
        int i = 0;
        if (entryPoint != null) {
            i = 2132018547;
        }
        if (i == 0) {
            return null;
        }
        ServiceLocator5.prefetch(83694);
        AgentSurface surface = AgentSurface.AI_STUDIO_LEFT_NAV_CREATE;
        AnalyticsLogger5 eventBuilder = AnimationFinisher.createEventBuilder(fbUserSession);
        // The event is built and fired only when the sampling check passes, so not every display
        // is logged.
        if (AnalyticsEvent2.isSampled(eventBuilder)) {
            eventBuilder.addString("event", "msgr_left_nav_creation_entrypoint_shown");
            eventBuilder.setSurface(surface);
            eventBuilder.fireEvent();
        }
        ProviderFactory2.prefetch(82480);
        // i2 defaults to 0. When the second gate is on, it takes its value from the session's
        // TabPlugin config, and it is then passed to FolderMapFactory.create.
        int i2 = 0;
        if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72340026794185303L)) {
            i2 = ((TabPlugin) ServiceLocator4.get(fbUserSession, 115592)).config.value;
        }
        ThreadFolder threadType3 = ThreadFolder.AI_CREATION;
        String str = threadType3.dbName;
        // The key is named by the folder's dbName and then given the folder itself.
        AiCreationDrawerFolderKey obj = new AiCreationDrawerFolderKey(str);
        obj.folder = threadType3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IconType iconType = IconType.AI_STUDIO_OUTLINE;
        FolderIcon folderIcon = new FolderIcon(iconType, TextColor.PRIMARY);
        Context context = this.context;
        // The title is resolved through the stored context, so a context that was never set throws
        // NullPointerException here.
        String title = context.getString(i);
        HeterogeneousMap map = FolderMapFactory.create(context, fbUserSession, DataProvider4.provider, i2);
        // The first argument is null here, whereas CloseFriendsFolderItem passes its context in
        // that slot.
        return new BannerData2(null, navigator, folderIcon, obj, map, null, title, null);
    }
}
