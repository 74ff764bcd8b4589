/*
 * Carries an FbUserSession and an ExecutorService in fields that start out null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ExecutorService;

public final class UserSessionExecutorHolderH {
    public FbUserSession userSession;
    public ExecutorService executor;
}
