/*
 * Pairs an FbUserSession with a plain Executor, which lacks ExecutorService's lifecycle methods.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

public final class UserSessionExecutorHolderG {
    public FbUserSession userSession;
    public Executor executor;
}
