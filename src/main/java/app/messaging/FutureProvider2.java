package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.Executor;

/**
 * Declares three methods, so a lambda cannot implement it.
 */
public interface FutureProvider2 {
    Executor getExecutor();
    FutureCallback3 createCallback(FbUserSession session, RequestParams params);
    boolean isReady(RequestParams params);
}
