/*
 * createSession returns a FlowCollector4; loadItems takes a Continuation, the Kotlin
 * suspend-function calling shape.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.coroutines.Continuation;

public interface SessionLoader {
    FlowCollector4 createSession(FbUserSession fbUserSession);

    Object loadItems(FbUserSession fbUserSession, SessionCache sessionCache, Continuation continuation);
}
