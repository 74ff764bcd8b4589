/*
 * Fills one analytics event with the details of an error report. These are the message, the client
 * session and server evaluation ids, the thread's other user and thread id, the thread type name
 * and the current user's id, all captured at construction. It mutates the event it is given and
 * returns that same object, so the caller can keep adding to it or send it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorEventFiller extends Lambda implements Function1 {
    public final String $errorMessage;
    public final String $clientSessionId;
    public final ThreadIdentifier $threadIdentifier;
    public final String $serverEvaluationId;
    public final ErrorReporter this$0;
    public final int $threadType;
    public final FbUserSession $fbUserSession;

    public ErrorEventFiller(FbUserSession fbUserSession, ErrorReporter reporter, ThreadIdentifier threadIdentifier, String errorMessage, String clientSessionId, String serverEvaluationId, int threadType) {
        super(1);
        this.$errorMessage = errorMessage;
        this.$clientSessionId = clientSessionId;
        this.$threadIdentifier = threadIdentifier;
        this.$serverEvaluationId = serverEvaluationId;
        this.this$0 = reporter;
        this.$threadType = threadType;
        this.$fbUserSession = fbUserSession;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object event) {
        AnalyticsEvent3 analyticsEvent = (AnalyticsEvent3) event;
        analyticsEvent.putString("extra_field", this.$errorMessage);
        analyticsEvent.putString("client_session_id", this.$clientSessionId);
        analyticsEvent.putId("other_user_id", this.$threadIdentifier.otherUserId);
        analyticsEvent.putString("server_evaluation_id", this.$serverEvaluationId);
        // The thread id goes through String.valueOf and putString, while other_user_id and user_id
        // use putId.
        analyticsEvent.putString("thread_id", String.valueOf(this.$threadIdentifier.threadId));
        // putValue takes the value first and the key second, the reverse of putString.
        analyticsEvent.putValue(ErrorReporter.typeName(this.$threadType), "thread_type");
        // The session is cast to FbUserSessionImpl, so any other FbUserSession implementation
        // throws ClassCastException here.
        analyticsEvent.putId("user_id", ProviderFactory.toLongValue(((FbUserSessionImpl) this.$fbUserSession).userId));
        return analyticsEvent;
    }
}
