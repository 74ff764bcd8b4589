/*
 * Resolves the poll feature's collaborators at construction. Five are fetched with
 * ProviderFactory.provide and cast to their concrete types. Four are kept as ServiceLocator7
 * handles from ServiceLocator8. handlers is not set here and starts null.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

public final class PresenceModules {
    public final PollDeleteHandler pollDeleteHandler;
    public final PollViewModel viewModel;
    public final PollPresenter presenter;
    public final PollReducer reducer;
    public final PollController controller;
    public final ServiceLocator7 analyticsLogger;
    public final ServiceLocator7 featureGate;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 config;
    public ImmutableMap handlers;

    public PresenceModules() {
        // If a provider returns an object of another type, the cast throws ClassCastException and
        // the constructor fails.
        this.pollDeleteHandler = (PollDeleteHandler) ProviderFactory.provide(147965);
        this.viewModel = (PollViewModel) ProviderFactory.provide(147964);
        this.presenter = (PollPresenter) ProviderFactory.provide(147963);
        this.reducer = (PollReducer) ProviderFactory.provide(147968);
        this.controller = (PollController) ProviderFactory.provide(147966);
        // These four are stored as handles rather than as resolved objects.
        this.analyticsLogger = ServiceLocator8.provide(147970);
        this.featureGate = ServiceLocator8.provide(147969);
        this.clock = ServiceLocator8.provide(147971);
        this.config = ServiceLocator8.provide(147967);
    }
}
