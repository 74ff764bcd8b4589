/*
 * Pairs an Executor and a Gson instance with a ServiceLocator7 and an FbUserSession as public
 * fields.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.gson.Gson;

import java.util.concurrent.Executor;

public final class JsonExecutorState {
    public Executor executor;
    public Gson gson;
    public ServiceLocator7 source;
    public FbUserSession userSession;
}
