/*
 * Creates an info-hub logging extension that also switches the session's logging toggle. It first
 * checks the logging extra, the config, and the info-hub share decision for the intent's tracking
 * codes and extras. It then sets the session's IabLoggingToggle from the config's report
 * permission. Finally it builds the extension through loggingInvoker from the logger, session id,
 * loggingFactory's result, the session and an ActionTask2 holding the codes and config.
 */
package app.messaging;

import android.content.Intent;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InfoHubCloakingHandler implements BrowserExtensionFactory {

    public Function1 loggingFactory;

    public MessageOptions loggingInvoker;

    public InfoHubCloakingHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(58);
        ArityInvoker vd = new ArityInvoker(0);
        this.loggingFactory = dispatch;
        this.loggingInvoker = vd;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkParameterNotNull(extensionContext, 0);
        Intent intent = extensionContext.intent;
        // A missing extra counts as enabled because the default is true.
        boolean isLoggingEnabled = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_LOGGING_ENABLED", true);
        if (!isLoggingEnabled) {
            return null;
        }
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 == null) {
            return null;
        }
        InfoHubConfig infoHubConfig = browserConfig2.getInfoHubConfig();
        // Read once and reused for both the share check and the task handed to the extension.
        String trackingCodes = BrowserIntentHelper.getTrackingCodes(intent, null);
        if (!infoHubConfig.shouldShare(trackingCodes, ExtrasConverter.convert(BrowserIntentHelper.getExtras(intent)))) {
            return null;
        }
        BrowserSession session = extensionContext.session;
        IabLoggingToggle stateHolder = session.stateHolder;
        // Set before creation. If creation throws, the catch below resets it to false, so the
        // toggle does not stay on for a session with no extension.
        stateHolder.setEnabled(infoHubConfig.canReport());
        try {
            return (Extension) this.loggingInvoker.invoke(extensionContext.eventLogger, extensionContext.getSessionId(),
                    this.loggingFactory.invoke(extensionContext.serviceLocator), session,
                    new ActionTask2(trackingCodes, infoHubConfig, 1));
        } catch (Throwable th) {
            // Creation failed: switch the toggle back off before rethrowing
            stateHolder.setEnabled(false);
            throw th;
        }
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public InfoHubCloakingHandler(int i) {}
}
