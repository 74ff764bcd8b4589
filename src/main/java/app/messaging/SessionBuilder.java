/*
 * Validates the context, then pairs it with the handle, which must be an FbUserSession or the cast
 * throws, in a new PaymentContext.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionBuilder {
    public static PaymentContext create(Context context, SessionHandle sessionHandle) {
        ContextValidator.validate(context);
        ServiceLocator.get(82647);
        FbUserSession fbUserSession = (FbUserSession) sessionHandle;
        return new PaymentContext(fbUserSession, context);
    }
}
