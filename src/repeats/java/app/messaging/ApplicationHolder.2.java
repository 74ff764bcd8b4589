/*
 * Stores the Application object from AppContextProvider once per instance.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder {
    public final Application application = AppContextProvider.get();
}
