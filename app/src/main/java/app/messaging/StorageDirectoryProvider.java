/*
 * Hands out the directory of a storage area under the app's files directory, making it when it
 * does not exist yet. Callers pass no session for the app-wide areas; a user's areas lie in a
 * directory of that user's own.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.io.File;

public final class StorageDirectoryProvider {
    public final Context context;

    public StorageDirectoryProvider(Context context) {
        this.context = context;
    }

    /** The area's directory; the session names whose data it holds, null for the app's own. */
    public File getDirectory(FbUserSession session, StorageKeys key) {
        File root = new File(this.context.getFilesDir(), "storage");
        if (session != null) {
            root = new File(new File(root, "users"), ((FbUserSessionImpl) session).userId);
        }
        File directory = new File(root, key.directoryName);
        directory.mkdirs();
        return directory;
    }
}
