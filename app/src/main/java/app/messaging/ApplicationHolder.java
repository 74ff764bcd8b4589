package app.messaging;

import android.app.Application;

public final class ApplicationHolder {
    /**
     * The application context: the one given, or the one captured when the holder is constructed.
     */
    public final Application application;

    public ApplicationHolder() {
        this(AppContextProvider.get());
    }

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
