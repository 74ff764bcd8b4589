/*
 * Builds the home drawer entry for the smore click folder. The caller fills in the public context,
 * session and listener fields, then calls createFolderItem.
 */
package com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.smoreclick.folderitem;

import app.messaging.BannerData2;
import app.messaging.BannerStyle;
import app.messaging.FolderListener;
import app.messaging.IconType;
import app.messaging.TextColor;
import app.messaging.UserSessionPrefetcher;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.SmoreClickDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class SmoreClickHomeDrawerFolderItem {
    public Context context;
    public FbUserSession fbUserSession;
    public FolderListener folderListener;

    /**
     * Unlike the instants entry, the label is an empty string and the icon is the camera. The
     * session is warmed up before the entry is returned, and that call receives whatever session
     * has been assigned.
     */
    public final BannerData2 createFolderItem() {
        SmoreClickDrawerFolderKey smoreClickDrawerFolderKey = SmoreClickDrawerFolderKey.INSTANCE;
        BannerStyle bannerStyle = new BannerStyle(IconType.CAMERA, TextColor.PRIMARY);
        UserSessionPrefetcher.warmUpUserSession(this.fbUserSession);
        return new BannerData2(null, this.folderListener, bannerStyle, smoreClickDrawerFolderKey, HeterogeneousMap.create(), null, "", null);
    }
}
