package app.messaging;

import android.app.Application;

public final class ApplicationHolder {
    /**
     * Captures the application context when each holder is constructed.
     */
    public final Application application = AppContextProvider.getAppContext();
}
