/*
 * Pairs a user session with an Executor and a coroutine context, alongside two ServiceLocator7
 * references, all starting null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class UserSessionExecutorHolder {

    public Executor executor;
    public FbUserSession userSession;
    public CoroutineContext executionContext;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
}
