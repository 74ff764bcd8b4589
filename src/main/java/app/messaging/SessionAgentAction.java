/*
 * Creates a QrCodeLoggingExtension when the config has an AI agent config, a gate is on and the
 * context owner is an FbUserSession. The checks are nested, so any failed one leaves result null,
 * and the single return at the end yields either the built extension or null. The extension
 * receives the Android context, the session, the page URL, the ad context, a new session list and
 * a lazy service handle for the session.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

/**
 * Creates the session logging extension for an FbUserSession owner when an
 * AI agent config is present and its gate is enabled.
 */
public final class SessionAgentAction implements BrowserExtensionFactory {
    public SessionAgentAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        Extension result = null;
        BrowserConfig2 config = context.config;
        if (config != null && config.getAIAgentConfig() != null) {
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280924835866L)) {
                TitleProvider owner = context.titleProvider;
                // An owner of any other type, or a null owner, falls through to null without
                // error.
                if (owner instanceof FbUserSession) {
                    FbUserSession session = (FbUserSession) owner;
                    if (session != null) {
                        Context ctx = context.context;
                        String title = context.getPageUrl();
                        IABAdsContext adsContext = context.getAdsContext();
                        // Only the Android context is checked; the page URL and ad context may be
                        // null.
                        Preconditions2.checkNotNull(ctx);
                        QrCodeLoggingExtension extension = new QrCodeLoggingExtension();
                        extension.context = ctx;
                        extension.session = session;
                        extension.pageUrl = title;
                        extension.adsContext = adsContext;
                        extension.sessions = CoroutineUtils.newSessionList();
                        extension.services = ServiceLocator4.getLazy(session, 98393);
                        result = extension;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public SessionAgentAction(int i) {}
}
