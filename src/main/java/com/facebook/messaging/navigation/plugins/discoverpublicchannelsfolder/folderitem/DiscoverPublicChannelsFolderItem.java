/*
 * Builds the drawer entry for discovering public channels from a context and a listener, both
 * checked for null. Each createFolderItem call makes a new key with a fixed identifier, sets its
 * title from a string table, and wraps it with a broadcast-chat icon, an empty map and a localized
 * title.
 */
package com.facebook.messaging.navigation.plugins.discoverpublicchannelsfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.FolderIcon;
import app.messaging.FolderListener;
import app.messaging.IconType;
import app.messaging.Preconditions2;
import app.messaging.StringTable11;
import app.messaging.TextColor;

import android.content.Context;

import com.facebook.messaging.navigation.home.drawer.model.DiscoverPublicChannelsDrawerFolderKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import redex.$StoreFenceHelper;

public final class DiscoverPublicChannelsFolderItem {

    public final Context context;
    public final FolderListener navigator;

    public DiscoverPublicChannelsFolderItem(Context context, FolderListener listener) {
        Preconditions2.requireNonNullFirst(context);
        Preconditions2.requireNonNullSecond(listener);
        this.context = context;
        this.navigator = listener;
    }

    public final BannerData2 createFolderItem() {
        // The key's title comes from StringTable11, while the item's title below comes from
        // Android resources, so the two strings are looked up separately and can differ.
        String label = StringTable11.getString(847);
        DiscoverPublicChannelsDrawerFolderKey DiscoverPublicChannelsDrawerFolderKey = new DiscoverPublicChannelsDrawerFolderKey("discoverPublicChannelsDrawerFolderKey");
        DiscoverPublicChannelsDrawerFolderKey.title = label;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        IconType iconType = IconType.BROADCAST_CHAT;
        FolderIcon folderIcon = new FolderIcon(
                iconType, TextColor.PRIMARY);
        // The first argument is null, as in the AI folder items, while CloseFriendsFolderItem
        // passes its context there.
        return new BannerData2(
                null, navigator, folderIcon, DiscoverPublicChannelsDrawerFolderKey, HeterogeneousMap.create(), null, context.getString(2132037902), null);
    }
}
