/*
 * The scope key that callers hand to the locators with an id (ServiceLocator3.get(scope, id) and the
 * like): here the application, so the service comes from the application scope of ServiceTable.
 */
package app.messaging;

import android.content.Context;

public final class ServiceLocatorKeys {

    private ServiceLocatorKeys() {
    }

    public static Context currentScope() {
        return AppContextProvider.get();
    }

    public static Context current() {
        return currentScope();
    }

    public static Context context() {
        return currentScope();
    }

    public static Context appKeys() {
        return currentScope();
    }

    public static Context defaultKey() {
        return currentScope();
    }

    public static Context defaultScope() {
        return currentScope();
    }

    public static Context getDefaultKey() {
        return currentScope();
    }

    public static Context getInstance() {
        return currentScope();
    }

    public static Context getKey() {
        return currentScope();
    }

    public static Context getKeys() {
        return currentScope();
    }

    public static Context getServiceKeys() {
        return currentScope();
    }

    public static Context getServiceLocatorAccess() {
        return currentScope();
    }

    public static Context iconProviderKey() {
        return currentScope();
    }
}
