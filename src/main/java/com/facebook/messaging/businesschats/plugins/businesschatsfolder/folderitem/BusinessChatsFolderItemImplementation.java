/*
 * Builds the drawer entry for the business chats folder, or returns null when a mobile config
 * boolean is off. When enabled, it reads the user-scoped mailbox session state, builds folder
 * extras from that state, and wraps the listener, a briefcase icon in the primary-fill color, the
 * folder key for ThreadFolder.BUSINESS_CHATS, the extras and a label string into a BannerData2.
 * All three constructor inputs are null-checked and kept for every later call.
 */
package com.facebook.messaging.businesschats.plugins.businesschatsfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.DataProvider4;
import X.DrawerIcon;
import X.DrawerIconStyle;
import X.FolderItemExtrasFactory;
import app.messaging.FolderListener;
import app.messaging.IconType;
import X.MailboxSessionBase;
import app.messaging.MobileConfigProvider;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ThreadFolder;
import app.messaging.CoroutineUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class BusinessChatsFolderItemImplementation {
    public final Context context;
    public final FbUserSession userSession;
    public final FolderListener folderCallbacks;

    public BusinessChatsFolderItemImplementation(Context context, FbUserSession fbUserSession, FolderListener folderListener) {
        RuntimeHelpers.checkNotNull3(context, fbUserSession, folderListener);
        this.context = context;
        this.userSession = fbUserSession;
        this.folderCallbacks = folderListener;
    }

    public final BannerData2 createFolderItem() {
        FbUserSession fbUserSession = this.userSession;
        // This runs before the config check, so it happens even on calls that return null.
        ServiceLocator5.prepare(230512);
        HeterogeneousMap folderExtras;
        // Callers must handle a null result from this early return.
        if (!CoroutineUtils.readBoolean(MobileConfigProvider.get(), 72344356119395603L)) {
            return null;
        }
        Context context = this.context;
        FolderListener folderListener = this.folderCallbacks;
        // The mailbox session's state value is read once per call and passed to
        // FolderItemExtrasFactory, so the extras reflect that state at build time.
        int i = ((MailboxSessionBase) ServiceLocator4.getUserScoped(fbUserSession, 115230)).state.value;
        DrawerIconStyle iconStyle = DrawerIconStyle.DRAWER_ICON_PRIMARY_FILL;
        String string = context.getString(2132020034);
        DataProvider4 dataProvider4 = DataProvider4.DEFAULT;
        folderExtras = FolderItemExtrasFactory.create(context, fbUserSession, dataProvider4, i);
        // The first, sixth and eighth BannerData2 arguments are left null.
        return new BannerData2(null, folderListener, new DrawerIcon(IconType.BRIEFCASE, iconStyle.iconColor), new FolderNameDrawerFolderKey(ThreadFolder.BUSINESS_CHATS), folderExtras, null, string, null);
    }
}
