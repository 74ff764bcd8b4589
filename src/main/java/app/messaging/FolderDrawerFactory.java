/*
 * Builds the drawer entry model for the interop folder. The entry combines a third-party-apps icon
 * in the primary fill color, a folder-name key, a resource label and a heterogeneous metadata map
 * built with a count.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;

public abstract class FolderDrawerFactory {
    public static final BannerData2 createDrawerFolderModel(Context context, FbUserSession fbUserSession, FolderListener folderListener, boolean z) {
        int i;
        Preconditions2.checkArgumentNotNull(fbUserSession);
        // The provider is created on every call but is read only when z is true.
        ConsumptionRepositoryProvider provider = new ConsumptionRepositoryProvider(fbUserSession, 83875);
        LegacyCounts legacyCounts = DrawerIcon.DRAWER_ICON_PRIMARY_FILL.iconColor;
        ThreadFolder threadType3 = ThreadFolder.INTEROP;
        FolderNameDrawerFolderKey folderNameDrawerFolderKey = new FolderNameDrawerFolderKey(threadType3);
        IconType iconType = IconType.THIRD_PARTY_APPS;
        DrawerIconSpec drawerIconSpec = new DrawerIconSpec(iconType, legacyCounts);
        String string = context.getString(2132038205);
        // When z is set, the count comes from the mailbox session's tab config; otherwise the
        // metadata map is built with 0.
        if (z) {
            i = ((MailboxSessionBase) provider.get()).tabConfig.count;
        } else {
            i = 0;
        }
        return new BannerData2(null, folderListener, drawerIconSpec, folderNameDrawerFolderKey, HeterogeneousMapFactory.create(context, fbUserSession, DataProvider4.DEFAULT, i), null, string, null);
    }
}
