/*
 * Shared singleton factory that returns ContextValues.forContext for a non-null context.
 */
package app.messaging;

import android.content.Context;

public final class ContextFactory2 implements ComponentFactory7 {
    public static final ContextFactory2 INSTANCE;


    static {
        INSTANCE = new ContextFactory2();
    }

    @Override
    public Object create(final Context context) {
        // A null context fails here, before the lookup.
        Preconditions2.checkParameter(context);
        return ContextValues.forContext(context);
    }
}
