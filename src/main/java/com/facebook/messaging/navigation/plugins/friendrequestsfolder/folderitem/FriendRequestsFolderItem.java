/*
 * Builds the drawer row for the friend requests folder and opens that folder when the row is
 * clicked. Both methods look up a FriendRequestsRepository from the shared folderState locator.
 * The row uses the repository snapshot's count as its badge number, and the click passes the
 * repository to FriendRequestsRepository.open. All four fields are public and unset at
 * construction, so they must be assigned before either method runs.
 */
package com.facebook.messaging.navigation.plugins.friendrequestsfolder.folderitem;

import app.messaging.BannerData2;
import app.messaging.FolderListener;
import app.messaging.FolderMapFactory;
import app.messaging.FolderRowStyle;
import app.messaging.FriendRequestsRepository;
import app.messaging.FriendRequestsSnapshot;
import app.messaging.IconType;
import app.messaging.ItemCollector2;
import app.messaging.ServiceLocator7;
import app.messaging.TextColor;
import app.messaging.ThreadFolder;
import app.messaging.ViewHelpers4;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.home.drawer.model.FolderNameDrawerFolderKey;
import com.facebook.orca.sheul.R;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class FriendRequestsFolderItem {
    public Context context;
    public FolderListener folderCallbacks;
    public ServiceLocator7 folderState;
    public FbUserSession userSession;

    public final BannerData2 buildFolderRow() {
        Number count;
        ThreadFolder threadType = ThreadFolder.FRIEND_REQUESTS;
        FolderNameDrawerFolderKey folderKey = new FolderNameDrawerFolderKey(threadType);
        IconType iconType = IconType.FRIENDS_GENERIC;
        TextColor textColor = TextColor.PRIMARY;
        FolderRowStyle folderRowStyle = new FolderRowStyle(iconType, textColor);
        Context context = this.context;
        String string = context.getString(R.string.drawer_folder_friend_request_title);
        FbUserSession fbUserSession = this.userSession;
        FriendRequestsSnapshot snapshot = ViewHelpers4.getFriendRequestsRepository(this.folderState).snapshot;
        // A missing snapshot or a null count falls back to 0, so the row still builds. For
        // example, a snapshot with count 3 gives i = 3.
        int i = 0;
        if (snapshot != null && (count = snapshot.count) != null) {
            i = count.intValue();
        }
        HeterogeneousMap folderMap = FolderMapFactory.create(context, fbUserSession, new ItemCollector2().collect(), i);
        FolderListener folderListener = this.folderCallbacks;
        // The context goes in as the first BannerData2 argument here, while the moments and ads
        // creation rows pass null in that place.
        return new BannerData2(context, folderListener, folderRowStyle, folderKey, folderMap, null, string, null);
    }

    public final void onFolderClick() {
        FriendRequestsRepository fRData = ViewHelpers4.getFriendRequestsRepository(this.folderState);
        FriendRequestsRepository.open(this.context, fRData, null, null, false);
    }
}
