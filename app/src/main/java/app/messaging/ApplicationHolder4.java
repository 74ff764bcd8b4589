/*
 * Captures AppContextProvider.getApplication() once, when the holder is constructed, in a final
 * field.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder4 {

    public final Application application = AppContextProvider.getApplication();
}
