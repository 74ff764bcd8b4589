/*
 * Creates a new AiHomeFolderItem per call after handing session, context and listener to
 * RuntimeHelpers.checkNotNull3. The FolderCallbacks argument is stored as the item's navigator,
 * next to the session and context.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.plugins.aihomefolder.folderitem.AiHomeFolderItem;

import redex.$StoreFenceHelper;

public abstract class AiHomeFolderItemFactory {
    public static AiHomeFolderItem createAiHomeFolderItem(Context context, FbUserSession userSession, FolderCallbacks listener) {
        RuntimeHelpers.checkNotNull3(userSession, context, listener);
        AiHomeFolderItem item = new AiHomeFolderItem();
        item.userSession = userSession;
        item.context = context;
        item.navigator = listener;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
