/*
 * The app's store of data directories ("casks"): each user has one directory for each scope
 * (a ScopeVersion) under the app's files directory, made when it is first asked for.
 */
package com.facebook.storage.cask.fbapps;

import android.content.Context;

import app.messaging.AppContextProvider;
import app.messaging.ScopeVersion;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import java.io.File;

public class FBCask {
    public final Context context;

    public FBCask() {
        this(AppContextProvider.get());
    }

    public FBCask(Context context) {
        this.context = context;
    }

    /** The scope's directory of the session's user; throws when it can't be made. */
    public File getDirectory(FbUserSession session, ScopeVersion scope) {
        File userRoot = new File(new File(this.context.getFilesDir(), "cask"), ((FbUserSessionImpl) session).userId);
        File directory = new File(userRoot, Integer.toString(scope.id));
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Could not make " + directory);
        }
        return directory;
    }
}
