/*
 * Singleton factory with the same body as ContextFactory2: it checks that the context is non-null
 * and returns ContextValues.forContext for it.
 */
package app.messaging;

import android.content.Context;

public final class SecondaryContextFactory implements ComponentFactory7 {
    public static final SecondaryContextFactory INSTANCE;

    static {
        INSTANCE = new SecondaryContextFactory();
    }


    @Override
    public Object create(final Context context) {
        Preconditions2.checkParameter(context);
        return ContextValues.forContext(context);
    }
}
