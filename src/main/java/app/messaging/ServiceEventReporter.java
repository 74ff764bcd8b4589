/*
 * Reports a thread event by resolving the ThreadEventReporter from the lazy provider on every call
 * and passing it the stored user session, the thread id and the string.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.concurrent.ConcurrentHashMap;

public final class ServiceEventReporter {

    public LazyProvider4 serviceProvider;
    public ConcurrentHashMap cache;
    public FbUserSession userSession;

    public final void reportEvent(ThreadId threadId, String str) {
        ((ThreadEventReporter) LazyProvider4.get(this.serviceProvider)).report(this.userSession, threadId, str);
    }
}
