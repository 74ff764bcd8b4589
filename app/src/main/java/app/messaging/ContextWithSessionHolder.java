/*
 * Pairs an Android Context with a ServiceLocator7; both fields start null.
 */
package app.messaging;

import android.content.Context;

public final class ContextWithSessionHolder {
    public Context context;
    public ServiceLocator7 serviceLocator;
}
