/*
 * Exposes a shared instance and one CallerContext named after CornerPeekProfilePicComponent's
 * class name, created once during class loading.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class CallerContexts {
    public static final CallerContexts INSTANCE = new CallerContexts(0);
    public static final CallerContext CORNER_PEEK_CONTEXT;

    static {
        CallerContext context = CallerContext.fromName(CornerPeekProfilePicComponent.class.getName());
        CORNER_PEEK_CONTEXT = context;
    }

    public CallerContexts() {
    }

    public CallerContexts(int i) {
    }
}
