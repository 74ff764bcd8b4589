/*
 * Holds the user session and a public-keys provider taken from ThreadViewHelper.getCoreProvider()
 * when an instance is created.
 */
package com.facebook.messaging.encryptedbackups.appjob;

import app.messaging.LazyProvider4;
import app.messaging.ThreadViewHelper;

import com.facebook.auth.usersession.FbUserSession;

public final class MinosFetchPublicKeysStartupJob {
    public FbUserSession userSession;
    public final LazyProvider4 publicKeysProvider = ThreadViewHelper.getCoreProvider();
}
