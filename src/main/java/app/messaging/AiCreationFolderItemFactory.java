/*
 * Creates an AiCreationFolderItem on each call, with nothing cached between calls. Session,
 * context and folderCallbacks are passed to RuntimeHelpers.checkNotNull3, then stored on the new
 * item, the callbacks going into its navigator field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.plugins.aicreationfolder.folderitem.AiCreationFolderItem;

import redex.$StoreFenceHelper;

public abstract class AiCreationFolderItemFactory {
    public static AiCreationFolderItem createAiCreationFolderItem(Context context, FbUserSession userSession, FolderCallbacks folderCallbacks) {
        RuntimeHelpers.checkNotNull3(userSession, context, folderCallbacks);
        AiCreationFolderItem item = new AiCreationFolderItem();
        item.userSession = userSession;
        item.context = context;
        item.navigator = folderCallbacks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
