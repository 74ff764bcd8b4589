/*
 * Creates a friend requests folder item for the given context, session and listener, after
 * checking all three for null, and attaches a state store looked up lazily for that session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.plugins.friendrequestsfolder.folderitem.FriendRequestsFolderItem;

public abstract class FriendRequestsFolderItemFactory {
   public static FriendRequestsFolderItem createFolderItem(Context context, FbUserSession session, FolderListener listener) {
      BooleanUtils2.checkAllNotNull(context, session, listener);
      FriendRequestsFolderItem item = new FriendRequestsFolderItem();
      item.context = context;
      item.session = session;
      item.listener = listener;
      item.stateStore = ServiceLocator.getLazyService(session, 163860);
      return item;
   }
}
