package app.messaging;

import android.app.Application;
import android.content.Context;

/**
 * Both contexts are resolved the same way: the application when it is set, otherwise a fallback
 * context. The provider is bound to applicationContext.
 */
public final class MediaContextHolder2 {
    public final Context appContext;
    public final Context applicationContext;
    public final ServiceLocator7 contextualProvider;

    public MediaContextHolder2() {
        Application application = AppContextProvider.application;
        this.appContext = application == null ? AppContextProvider.get() : application;
        Application application1 = AppContextProvider.application;
        this.applicationContext = application1 == null ? AppContextProvider.get() : application1;
        this.contextualProvider = ContextualProviderFactory.create(this.applicationContext, 131438);
    }
}
