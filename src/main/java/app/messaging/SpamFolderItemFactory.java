/*
 * Creates a new SpamFolderItemImplementation per call. Context, session and folderCallbacks go to
 * RuntimeHelpers.checkNotNull3 and are then stored on the instance, the callbacks in its listener
 * field.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.spam.plugins.spamfolder.folderitem.SpamFolderItemImplementation;

import redex.$StoreFenceHelper;

public abstract class SpamFolderItemFactory {
    public static SpamFolderItemImplementation createSpamFolderItem(Context context, FbUserSession session, FolderCallbacks folderCallbacks) {
        RuntimeHelpers.checkNotNull3(context, session, folderCallbacks);
        SpamFolderItemImplementation implementation = new SpamFolderItemImplementation();
        implementation.context = context;
        implementation.userSession = session;
        implementation.listener = folderCallbacks;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return implementation;
    }
}
