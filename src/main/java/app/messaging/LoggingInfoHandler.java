/*
 * Builds an info hub logging extension, but only when three checks pass. The intent's logging
 * extra must not be false, the config must enable info hub logging, and an InfoHubExtension must
 * already be registered. resultFactory builds the result from the config, context, event logger
 * and tracking id. It also receives the user id mapped from the title provider and the registered
 * extension.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class LoggingInfoHandler implements ExtensionHandler {
    public Function1 userIdMapper;
    public Function6 resultFactory;

    public LoggingInfoHandler() {
        this.userIdMapper = HatchDispatchFunction.create(76);
        this.resultFactory = new ResultFactory2(2);
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        Intent intent = extensionContext.intent;
        // The extra defaults to true, so an intent without it keeps logging on.
        if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_LOGGING_ENABLED", true)) {
            BrowserConfig2 browserConfig2 = extensionContext.config;
            Object obj;
            // Without a registered InfoHubExtension, handle returns null, so that entry must be in
            // the registry before this handler runs.
            if (browserConfig2 != null && browserConfig2.getInfoHubConfig().isLoggingEnabled() && (obj = extensionContext.registry.extensions.get(InfoHubExtension.class)) != null) {
                // The mapper runs only after all checks pass, and its value is passed on without a
                // null check.
                Object userId = this.userIdMapper.invoke(extensionContext.titleProvider);
                Function6 function6Like = this.resultFactory;
                Context context = extensionContext.context;
                EventLogger2 eventLogger2 = extensionContext.eventLogger;
                String str = extensionContext.getTrackingId();
                return (Extension) function6Like.invoke(browserConfig2, context, eventLogger2, str, userId, obj);
            }
            return null;
        }
        return null;
    }

    @Override
    public final Set getRequiredCapabilities() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public LoggingInfoHandler(int i) {}
}
