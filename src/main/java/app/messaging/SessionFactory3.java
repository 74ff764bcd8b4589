/*
 * Creates a SessionHandle from three things: a SessionBuilder holding a SessionContext that wraps
 * the given Android context, a new flag from AppointmentEventHelper, and the callback.
 */
package app.messaging;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class SessionFactory3 {
    public static final SessionHandle create(Context context, Function0 callback) {
        SessionBuilder sessionBuilder = new SessionBuilder();
        SessionContext sessionContext = new SessionContext();
        sessionContext.context = context;
        // Each volatile write orders the field store before it ahead of later stores, under the
        // Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        sessionBuilder.sessionContext = sessionContext;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        AtomicBoolean flag = AppointmentEventHelper.newFlag();
        return new SessionHandle(sessionBuilder, flag, callback);
    }
}
