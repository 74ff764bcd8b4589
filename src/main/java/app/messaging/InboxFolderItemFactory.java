/*
 * Builds the drawer entry for the inbox folder. The entry carries a message icon in the primary
 * drawer fill color, a key for the INBOX folder and a localized name. It also gets a heterogeneous
 * map built from the context, the session, a shared analytics logger and the id of a tab plugin
 * looked up in the current scope.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class InboxFolderItemFactory {
    public static final BannerData2 createInboxFolderItem(Context context, FbUserSession userSession) {
        // The plugin is used only for its config id, which is passed into the map below.
        TabPlugin plugin = (TabPlugin) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 114757);
        MigColorMapping colorMapping = DrawerIconColors.DRAWER_ICON_PRIMARY_FILL.iconColor;
        ThreadFolder folder = ThreadFolder.INBOX;
        FolderNameDrawerFolderKey folderKey = new FolderNameDrawerFolderKey(folder);
        BannerIcon bannerIcon = new BannerIcon(IconType.MESSAGE, colorMapping);
        String name = context.getString(2132026314);
        int pluginId = plugin.config.id;
        AnalyticsLogger5 analyticsLogger = AnalyticsLogger5.INSTANCE;
        HeterogeneousMap heterogeneousMap = HeterogeneousMapFactory.create(context, userSession, analyticsLogger, pluginId);
        // This entry always uses the UNKNOWN listener, while the special-folder factory takes its
        // listener from the caller.
        FolderListener listener = FolderListener.UNKNOWN;
        // The remaining slots are passed as null.
        return new BannerData2(null, listener, bannerIcon, folderKey, heterogeneousMap, null, name, null);
    }
}
