/*
 * Builds the close-friends drawer folder entry from a context, session and listener that the
 * constructor checks for null. Each createFolderItem call builds a new BannerData2 that pairs a
 * CLOSE_FRIENDS icon and folder key with a folder map and a localized title.
 */
package com.facebook.messaging.navigation.plugins.closefriendsfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.ComponentRegistry;
import app.messaging.FolderIcon;
import app.messaging.FolderListener;
import app.messaging.FolderMapFactory;
import app.messaging.IconType;
import app.messaging.RuntimeHelpers;
import app.messaging.TextColor;
import app.messaging.ThreadFolder;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;

public final class CloseFriendsFolderItem {

    public final Context context;
    public final FbUserSession userSession;
    public final FolderListener navigator;

    public CloseFriendsFolderItem(Context context, FbUserSession session, FolderListener listener) {
        RuntimeHelpers.checkNonNullArgs(context, session, listener);
        this.context = context;
        this.userSession = session;
        this.navigator = listener;
    }

    /**
     * Unlike the AI folder items, this never returns null and passes its context as the first
     * argument. The folder map gets a freshly created component and 0 as its last argument.
     */
    public final BannerData2 createFolderItem() {
        return new BannerData2(
                context,
                navigator,
                new FolderIcon(
                        IconType.CLOSE_FRIENDS, TextColor.PRIMARY),
                new FolderNameDrawerFolderKey(ThreadFolder.CLOSE_FRIENDS),
                FolderMapFactory.create(context, userSession, new ComponentRegistry().getComponent(), 0),
                null,
                context.getString(2132020984),
                null);
    }
}
