/*
 * Builds the drawer row for the ads creation folder, and launches pro mode when that row is
 * clicked. Building the row first calls ProModeMenuManager.openMenu with the pro mode menu tab
 * entry point, then assembles the key, style, title and badge map. The badge is 1 when the menu
 * dot gate is enabled for the session and 0 otherwise. The three public fields start unset and
 * must be assigned before either method runs.
 */
package com.facebook.messaging.navigation.plugins.promodeadscreationfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint;
import app.messaging.FolderListener;
import app.messaging.FolderMapFactory;
import app.messaging.FolderRowStyle;
import app.messaging.IconType;
import app.messaging.ItemCollector2;
import app.messaging.MenuDotGate;
import app.messaging.MenuDotKey;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;
import app.messaging.ProModeLauncher;
import app.messaging.ProModeMenuManager;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.TextColor;
import app.messaging.ThreadFolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.AdsCreationDrawerFolderKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public final class ProModeAdsCreationFolderItem {
    public Context context;
    public FolderListener folderCallbacks;
    public FbUserSession userSession;

    public final BannerData2 buildFolderRow() {
        ServiceLocator5.get(231591);
        ProModeMenuManager proModeMenuManager = (ProModeMenuManager) ServiceLocator5.get(116194);
        FbUserSession fbUserSession = this.userSession;
        proModeMenuManager.openMenu(fbUserSession, EntryPoint.PRO_MODE_MENU_TAB);
        ThreadFolder threadType = ThreadFolder.ADS_CREATION;
        // The key is built from the folder's dbName, then its folderName field is set to the enum
        // value itself.
        AdsCreationDrawerFolderKey folderKey = new AdsCreationDrawerFolderKey(threadType.dbName);
        folderKey.folderName = threadType;
        // store fence after publishing the field
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IconType iconType = IconType.MEGAPHONE;
        TextColor textColor = TextColor.PRIMARY;
        FolderRowStyle folderRowStyle = new FolderRowStyle(iconType, textColor);
        Context context = this.context;
        String string = context.getString(R.string.drawer_folder_ads_creation_title);
        boolean isEnabled = ((MenuDotGate) ServiceLocator5.get(66028)).isEnabled(fbUserSession, MenuDotKey.PRO_MODE_ADS_CREATION_MENU_DOT);
        // For example, an enabled gate passes a count of 1 to FolderMapFactory, and a disabled
        // gate passes 0.
        HeterogeneousMap folderMap = FolderMapFactory.create(context, fbUserSession, new ItemCollector2().collect(), isEnabled ? 1 : 0);
        FolderListener folderListener = this.folderCallbacks;
        return new BannerData2(null, folderListener, folderRowStyle, folderKey, folderMap, null, string, null);
    }

    public final void onFolderClick() {
        ServiceLocator5.get(114882);
        FbUserSession fbUserSession = this.userSession;
        EntryPoint entryPoint = EntryPoint.PRO_MODE_MENU_TAB;
        // The session is checked before the flag lookup, so a null session fails even when the
        // launch would have been skipped.
        Preconditions2.requireNonNull(fbUserSession);
        // The launch happens only when this ads config flag is on; otherwise the click does
        // nothing. The launcher is resolved for the session through ServiceLocator4.
        if (CoroutineUtils.isEnabled(MobileConfigProvider.getAdsConfig(), 36319776758709277L)) {
            ((ProModeLauncher) ServiceLocator4.get(fbUserSession, 116062)).launch(this.context, entryPoint);
        }
    }
}
