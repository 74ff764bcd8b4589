/*
 * Pairs an Android Context with a ServiceLocator7, both null by default.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceLocatorHolder {
    public Context context;
    public ServiceLocator7 serviceLocator;
}
