/*
 * Resolves the application at construction and registers it with ContextualProviderFactory under a
 * numeric key. It keeps a provider from ProviderFactory2 as threadCache. callerContext is one
 * CallerContext built once for the class.
 */
package app.messaging;

import android.app.Application;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class UserMontageThreadLoader implements CallerContextable {
    public static final CallerContext callerContext = CallerContext.fromClass(UserMontageThreadLoader.class);
    public final Application application;
    public final ServiceLocator7 threadCache;

    public UserMontageThreadLoader() {
        this.application = AppContextProvider.getApplication();
        ContextualProviderFactory.register(this.application, 115062);
        this.threadCache = ProviderFactory2.createProvider(82500);
    }
}
