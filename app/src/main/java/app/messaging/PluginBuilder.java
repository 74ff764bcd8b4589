/*
 * Lets a plugin's configuration callback append handlers and interceptors to the registry it was
 * created for. All three methods add to the end of the registry's lists, so entries keep
 * registration order.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

import kotlin.ReplaceWith;

public final class PluginBuilder {
    public final ConfigRegistry builder;

    public PluginBuilder(ConfigRegistry registry) {
        this.builder = registry;
    }

    public final void addHandler(EnabledProvider handler) {
        Preconditions2.checkNotNullAt(handler, 0);
        ArrayList handlers = this.builder.handlers;
        handlers.add(handlers.size(), handler);
    }

    @kotlin.Deprecated(
            message = "Only use for migration of ComposerPlugins",
            replaceWith = @ReplaceWith(
                    expression = "handler with isEnabled = false on HandlerConfig",
                    imports = {}
            )
    )
    public final void addHandlerOrDefault(EnabledProvider handler) {
        if (handler == null) {
            this.builder.handlers.size();
        }
        // Unlike addHandler, this accepts null and replaces it with the shared
        // DefaultEnabledProvider instance, so no null entry is added from here.
        ArrayList handlers = this.builder.handlers;
        handlers.add(
            handlers.size(),
            handler == null ?
                DefaultEnabledProvider.INSTANCE :
                handler);
    }

    @NeverInline
    public final void addInterceptor(Marker45 handler) {
        // Uses the plain null check and an ordinary append, which gives the same end-of-list
        // result as the handler methods.
        Preconditions2.checkNotNull(handler);
        this.builder.interceptors.add(handler);
    }
}
