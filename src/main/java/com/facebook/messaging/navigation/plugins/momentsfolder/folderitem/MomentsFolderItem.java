/*
 * Builds a fixed drawer row for the moments folder from a context and a listener that are checked
 * and stored at construction.
 */
package com.facebook.messaging.navigation.plugins.momentsfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.DrawerIconColor;
import app.messaging.FolderListener;
import app.messaging.FolderRowStyle;
import app.messaging.IconColor;
import app.messaging.IconType;
import app.messaging.Preconditions2;
import app.messaging.ThreadFolder;

import android.content.Context;

import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class MomentsFolderItem {
    public final Context context;
    public final FolderListener folderCallbacks;

    public MomentsFolderItem(Context context, FolderListener folderListener) {
        Preconditions2.requireNonNull(context);
        Preconditions2.requireNonNullParameter(folderListener);
        this.context = context;
        this.folderCallbacks = folderListener;
    }

    /**
     * The row carries no count data. It uses HeterogeneousMap.EMPTY instead of a FolderMapFactory
     * map and passes null as the first BannerData2 argument, so only the title, style, key and
     * listener vary.
     */
    public final BannerData2 buildFolderRow() {
        ThreadFolder threadType = ThreadFolder.MOMENTS;
        FolderNameDrawerFolderKey folderKey = new FolderNameDrawerFolderKey(threadType);
        IconType iconType = IconType.PHOTO_ALBUM;
        // The icon colour comes from the drawer primary-fill entry's iconColor, so this
        // FolderRowStyle takes an IconColor where the other rows pass a TextColor.
        IconColor color = DrawerIconColor.DRAWER_ICON_PRIMARY_FILL.iconColor;
        FolderRowStyle folderRowStyle = new FolderRowStyle(iconType, color);
        String string = this.context.getString(R.string.drawer_folder_moments_title);
        FolderListener folderListener = this.folderCallbacks;
        return new BannerData2(null, folderListener, folderRowStyle, folderKey, HeterogeneousMap.EMPTY, null, string, null);
    }
}
