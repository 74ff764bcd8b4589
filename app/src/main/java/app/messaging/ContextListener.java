package app.messaging;

import android.content.Context;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ContextListener {
    void onContextReady(Context context);

    /** Keeps the injector and hands it the context once there is one. */
    void registerContextInjector(ContextAware contextAware);
}
