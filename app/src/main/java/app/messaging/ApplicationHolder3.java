/*
 * Captures the Application returned by AppContextProvider.get() once, when each holder is
 * constructed.
 */
package app.messaging;

import android.app.Application;

public final class ApplicationHolder3 {

    public final Application value = AppContextProvider.get();
}
