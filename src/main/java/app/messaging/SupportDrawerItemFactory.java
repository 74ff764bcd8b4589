/*
 * Builds the drawer entry for the support folder from a question-chat icon in the primary drawer
 * fill color, a localized label, a support folder key, an analytics map and the given folder
 * listener.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class SupportDrawerItemFactory {
    public static final BannerData2 createSupportDrawerItem(Context context, FbUserSession fbUserSession, FolderListener folderListener) {
        // The session-scoped plugin is read only for its config id, which tags the analytics map
        // built below.
        TabPlugin deliveredReceiptDrawerItemFactory = (TabPlugin) ServiceLocator.getSessionScoped(fbUserSession, 83395);
        MigColorMapping migColorMapping = DrawerIconColors.DRAWER_ICON_PRIMARY_FILL.iconColor;
        ThreadFolder threadFolder = ThreadFolder.SUPPORT;
        FolderNameDrawerFolderKey folderNameDrawerFolderKey = new FolderNameDrawerFolderKey(threadFolder);
        IconType iconType = IconType.QUESTION_CHAT;
        IconSpec iconSpec = new IconSpec(iconType, migColorMapping);
        String label = context.getString(2132037950);
        HeterogeneousMap heterogeneousMap = HeterogeneousMapFactory.create(context, fbUserSession, AnalyticsLogger5.DEFAULT, deliveredReceiptDrawerItemFactory.config.id);
        // The null arguments are slots this entry leaves unset.
        return new BannerData2(null, folderListener, iconSpec, folderNameDrawerFolderKey, heterogeneousMap, null, label, null);
    }
}
