/*
 * Provider whose get builds a new GenericTemplateContext on every call. It uses the cached
 * AppContextProvider.application when set and falls back to AppContextProvider.getApplication
 * otherwise; obtain simply delegates to get.
 */
package app.messaging;

import android.app.Application;

public final class MessengerGenericTemplateFactory implements Provider4 {

    public static final MessengerGenericTemplateFactory instance =
            new MessengerGenericTemplateFactory();

    @Override
    public Object obtain() {
        return get();
    }

    @Override
    public Object get() {
        ServiceLocator5.getService(131649);
        Application application = AppContextProvider.application;
        return new GenericTemplateContext(
                application != null ? application : AppContextProvider.getApplication());
    }
}
