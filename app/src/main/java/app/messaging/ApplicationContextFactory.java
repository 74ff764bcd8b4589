/*
 * Builds a ThreadViewCache from the application context of the given context, after rejecting a
 * null context. INSTANCE is the shared factory.
 */
package app.messaging;

import android.content.Context;

public final class ApplicationContextFactory implements ComponentFactory7 {
    public static final ApplicationContextFactory INSTANCE = new ApplicationContextFactory();

    @Override
    public Object create(Context context) {
        Preconditions2.ensureNonNull(context);
        ServiceLocator5.resolve(82804);
        Context appContext = context.getApplicationContext();
        return new ThreadViewCache(appContext);
    }
}
