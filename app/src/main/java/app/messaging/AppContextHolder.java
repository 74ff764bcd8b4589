package app.messaging;

import android.content.Context;

public final class AppContextHolder {

    /**
     * Both start null; nothing here restricts which Context gets stored.
     */
    public Context appContext;
    public ServiceLocator7 sessionStore;
}
