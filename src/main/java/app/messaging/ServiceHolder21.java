package app.messaging;

import android.app.Application;
import android.content.Context;

/**
 * Collects the application context, two services fetched from ServiceLocator5 by id, and a crash
 * reporter during construction.
 */
public final class ServiceHolder21 {
    public final Context context;
    public final InjectedConfig injectedConfig;

    public final ErrorReporter9 crashReporter;
    public final InjectedService injectedService;

    public ServiceHolder21() {
        Application application = AppContextProvider.get();
        InjectedService injectedService = (InjectedService) ServiceLocator5.get(132944);
        ErrorReporter9 crashReporter2 = ExecutorHolder4.getCrashReporter();
        InjectedConfig injectedConfig = (InjectedConfig) ServiceLocator5.get(196902);
        // The three injected values go through MessagingHelpers2.requireLeading before any field
        // is assigned, so if it throws, no fields are set.
        MessagingHelpers2.requireLeading(injectedService, crashReporter2, injectedConfig);
        this.context = application;
        this.injectedService = injectedService;
        this.crashReporter = crashReporter2;
        this.injectedConfig = injectedConfig;
    }
}
