/*
 * Builds a SmoreClickHomeDrawerFolderItem by setting its context, user session and folder listener
 * fields directly.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.smoreclick.folderitem.SmoreClickHomeDrawerFolderItem;

import redex.$StoreFenceHelper;

public abstract class FolderItemFactory {
   public static SmoreClickHomeDrawerFolderItem create(Context context, FbUserSession session, FolderListener listener) {
      // All three arguments must be non-null; the listener is stored as the item's folderListener.
      RuntimeHelpers.checkNotNull3(context, session, listener);
      SmoreClickHomeDrawerFolderItem item = new SmoreClickHomeDrawerFolderItem();
      item.context = context;
      item.fbUserSession = session;
      item.folderListener = listener;
      // The write to the dummy volatile field follows the three field stores, which orders them
      // before the item is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return item;
   }
}
