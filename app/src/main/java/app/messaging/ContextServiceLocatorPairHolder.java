/*
 * Holds an Android Context plus two separate ServiceLocator7 references, each initially null.
 */
package app.messaging;

import android.content.Context;

public final class ContextServiceLocatorPairHolder {
    public Context context;
    public ServiceLocator7 serviceLocator;
    public ServiceLocator7 serviceLocator2;
}
