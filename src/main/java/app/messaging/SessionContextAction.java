/*
 * Creates a QrCodeScreenshotExtension when the config has an AI agent config, its own gate is on
 * and the context owner is an FbUserSession. Failed checks leave result null, and the one return
 * at the end hands back the extension or null. The extension is wired like the logging variant,
 * with the Android context, session, page URL, ad context, a new session list and a lazy service
 * handle.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

/**
 * Creates the session screenshot extension for an FbUserSession owner when an
 * AI agent config is present and its gate is enabled.
 */
public final class SessionContextAction implements BrowserExtensionFactory {
    public SessionContextAction() {}

    @Override
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        Extension result = null;
        BrowserConfig2 config = context.config;
        if (config != null && config.getAIAgentConfig() != null) {
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280925098012L)) {
                TitleProvider owner = context.titleProvider;
                // Non-session owners, including a null owner, yield null rather than an error.
                if (owner instanceof FbUserSession) {
                    FbUserSession session = (FbUserSession) owner;
                    if (session != null) {
                        Context ctx = context.context;
                        String title = context.getPageUrl();
                        IABAdsContext adsContext = context.getAdsContext();
                        // Only the Android context is required; the page URL and ad context may be
                        // null.
                        Preconditions2.checkNotNull(ctx);
                        QrCodeScreenshotExtension extension = new QrCodeScreenshotExtension();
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

    public SessionContextAction(int i) {}
}
