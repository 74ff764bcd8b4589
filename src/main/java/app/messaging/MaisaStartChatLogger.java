/*
 * Adapts four untyped arguments to a start-chat click log call. Session, request, text and
 * secondary text are cast, the session and text are checked, and all four go to
 * RequestLogger.logStartChatClick.
 */
package app.messaging;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;

import com.facebook.auth.usersession.FbUserSession;

import kotlin.Unit;

public final class MaisaStartChatLogger extends FunctionReferenceImpl implements Function4 {
    public static final MaisaStartChatLogger INSTANCE = new MaisaStartChatLogger();

    public MaisaStartChatLogger() {
        super(4, RequestLogger.class, "logMaisaStartChatClick", "logMaisaStartChatClick(Lcom/facebook/auth/usersession/FbUserSession;Lcom/facebook/analytics/structuredlogger/enums/SupportConversationContextEntrypoint;Ljava/lang/String;Ljava/lang/String;Z)V", 1);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        FbUserSession fbUserSession = (FbUserSession) p1;
        Request request = (Request) p2;
        String text = (String) p3;
        String secondaryText = (String) p4;
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.verifyNotNull(text);
        // The order changes here, with the request first and the session second; secondaryText is
        // passed on without any check.
        RequestLogger.logStartChatClick(request, fbUserSession, text, secondaryText);
        return Unit.INSTANCE;
    }
}
