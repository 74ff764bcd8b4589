/*
 * Bundles an Android context with two ServiceLocator7 references, all initially null.
 */
package app.messaging;

import android.content.Context;

/** Context with two stores */
public final class ContextSessionHolder3 {
    public Context context;
    public ServiceLocator7 sessionCache;
    public ServiceLocator7 sessionStore;
}
