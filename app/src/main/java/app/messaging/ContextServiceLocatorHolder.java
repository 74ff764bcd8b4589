/*
 * Pairs an Android Context with a ServiceLocator7; both public fields start out null.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceLocatorHolder {
    public Context context;
    public ServiceLocator7 serviceLocator;
}
