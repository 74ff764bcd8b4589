/*
 * Maps an FbUserSession to an analytics logger: the input is cast, passed to checkArgumentNotNull,
 * then handed to AnalyticsLoggerProvider.createLogger; an input of any other type throws
 * ClassCastException.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.function.Function;

public final class UserSessionMapper implements Function {
    public static final UserSessionMapper INSTANCE = new UserSessionMapper();

    @Override // java.util.function.Function
    public Object apply(Object obj) {
        FbUserSession session = (FbUserSession) obj;
        Preconditions2.checkArgumentNotNull(session);
        return AnalyticsLoggerProvider.createLogger(session);
    }
}
