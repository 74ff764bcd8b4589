/*
 * Assembles the dependencies shared by one viewer session. It checks the context and session,
 * resolves five service handles, and builds a ComposerFactory holding the session and its own
 * provider. It then creates a MenuController for the same session and stores the context and
 * session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class SharedDependencies {
    public final Context appContext;
    public final FbUserSession viewerSession;
    public final ComposerFactory composerFactory;
    public final ServiceLocator7 notifier;
    public final ServiceLocator7 tracker;
    public final ServiceLocator7 featureFlags;
    public final ServiceLocator7 viewerContext;
    public final ServiceLocator7 resourceProvider;
    public final MenuController menuController;

    public SharedDependencies(FbUserSession session, Context context) {
        // Both arguments are checked before any lookup runs, so a failure here happens before any
        // service is resolved.
        NullChecks.checkContext(context);
        NullChecks.checkSession(session);
        this.viewerContext = MessagingUtils.getFeature114693();
        this.resourceProvider = ProviderFactory2.provide(65588);
        this.tracker = ProviderFactory2.provide(116326);
        this.notifier = ProviderFactory2.provide(114889);
        this.featureFlags = IteratorUtil.getServiceRegistry();
        // This lookup's result is not kept, and neither is the one after the composer is built.
        ProviderFactory.provide(231483);
        ComposerFactory composer = new ComposerFactory();
        composer.userSession = session;
        composer.provider = ServiceLocator8.provide(231484);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The composer is assigned to the final field only after its session and provider are set.
        this.composerFactory = composer;
        ProviderFactory.provide(231482);
        this.menuController = new MenuController(session);
        // The context and session are stored last, after every dependency built from them.
        this.appContext = context;
        this.viewerSession = session;
    }
}
