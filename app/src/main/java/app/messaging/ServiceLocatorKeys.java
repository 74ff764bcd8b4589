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
}
