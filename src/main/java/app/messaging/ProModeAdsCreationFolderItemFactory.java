/*
 * Creates a new ProModeAdsCreationFolderItem per call. Session, context and folderCallbacks are
 * handed to RuntimeHelpers.checkNotNull3 and then stored unchanged on the item, the callbacks
 * going into its folderCallbacks field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.navigation.plugins.promodeadscreationfolder.folderitem.ProModeAdsCreationFolderItem;

import redex.$StoreFenceHelper;

public abstract class ProModeAdsCreationFolderItemFactory {
    public static ProModeAdsCreationFolderItem createProModeAdsCreationFolderItem(Context context, FbUserSession userSession, FolderCallbacks folderCallbacks) {
        RuntimeHelpers.checkNotNull3(userSession, context, folderCallbacks);
        ProModeAdsCreationFolderItem item = new ProModeAdsCreationFolderItem();
        item.userSession = userSession;
        item.context = context;
        item.folderCallbacks = folderCallbacks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return item;
    }
}
