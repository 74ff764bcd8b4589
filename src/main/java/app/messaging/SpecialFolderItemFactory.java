/*
 * Builds a drawer entry for a special folder, either the marketplace folder or the group folder.
 * The entry carries an icon in the primary drawer fill color, a special folder key, a localized
 * name, the caller's listener and a heterogeneous map built with the id of a tab plugin looked up
 * in the current scope.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.SpecialDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public abstract class SpecialFolderItemFactory {
    public static final BannerData2 createSpecialFolderItem(Context context, FbUserSession userSession, FolderListener listener, boolean isGroup) {
        TabPlugin plugin = (TabPlugin) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 115586);
        MigColorMapping colorMapping = DrawerIconColors.DRAWER_ICON_PRIMARY_FILL.iconColor;
        // The defaults are the marketplace name resource and icon.
        int iconType = 2132038356;
        IconType iconType2 = IconType.MARKETPLACE;
        // When isGroup is true, both the name resource and the icon switch together to the group
        // variants.
        if (isGroup) {
            iconType = 2132038341;
            iconType2 = IconType.GROUP;
        }
        SpecialDrawerFolderKey specialKey = new SpecialDrawerFolderKey();
        BannerIcon bannerIcon = new BannerIcon(iconType2, colorMapping);
        // The name is resolved from whichever resource id was chosen above.
        String name = context.getString(iconType);
        int pluginId = plugin.config.id;
        AnalyticsLogger5 analyticsLogger = AnalyticsLogger5.INSTANCE;
        HeterogeneousMap heterogeneousMap = HeterogeneousMapFactory.create(context, userSession, analyticsLogger, pluginId);
        // Unlike the inbox factory, the caller's listener is passed straight through.
        return new BannerData2(null, listener, bannerIcon, specialKey, heterogeneousMap, null, name, null);
    }
}
