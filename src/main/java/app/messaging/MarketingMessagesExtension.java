/*
 * Builds the marketing-messages recon extension, returning null unless an ads context exists, the
 * config enables recon and the title provider is an FbUserSession. The session yields a
 * SessionExecutor, stored in a ReconExecutorHolder on the extension. When the ads context's
 * extensions map holds a recon entry, a DelayedText is built from its ad id, a logger holding the
 * session and direct executors, and a new Handler. Its runnable is then posted to run one minute
 * later.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.extensions.marketingmessagesrecon.IABMarketingMessagesReconExtension;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class MarketingMessagesExtension implements BrowserExtensionFactory {
    public MarketingMessagesExtension() {
    }

    @Override // app.messaging.BrowserExtensionFactory
    public java.util.Set getDependencies() {
        return LayoutHelpers.singletonDefaultSet();
    }

    @Override // app.messaging.BrowserExtensionFactory
    public Extension createExtension(ExtensionContext context) {
        Preconditions2.checkNotNull(context);
        IABAdsContext adsContext = context.getAdsContext();
        MarketingMessagesExtensionImpl extension = null;
        // Checking config for null first keeps getMarketingMessagesReconConfig from being called
        // on a null config.
        if (adsContext != null && context.config != null && context.config.getMarketingMessagesReconConfig().isEnabled()) {
            TitleProvider titleProvider = context.titleProvider;
            if (titleProvider instanceof FbUserSession) {
                FbUserSession session = (FbUserSession) titleProvider;
                SessionExecutor executor = SessionExecutorFactory.create(session);
                Preconditions2.checkNotNullExpression(executor);
                extension = new MarketingMessagesExtensionImpl();
                ReconExecutorHolder holder = new ReconExecutorHolder();
                holder.executor = executor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                extension.holder = holder;
                Map map = adsContext.extensions;
                if (map != null) {
                    // A missing key, or a value of another type, leaves the extension with an
                    // executor holder but no delayed text.
                    Object value = map.get(IabExtensionKeys.MARKETING_MESSAGES_RECON);
                    if (value instanceof IABMarketingMessagesReconExtension) {
                        IABMarketingMessagesReconExtension ext = (IABMarketingMessagesReconExtension) value;
                        // This is the same executor the holder was built with above.
                        SessionExecutor executor2 = holder.executor;
                        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                        Preconditions2.checkNotNull(executor2);
                        ExecutorHolder5 sessionHolder = new ExecutorHolder5();
                        sessionHolder.executor = executor2;
                        sessionHolder.directExecutor = directExecutor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String adId = ext.adId;
                        // A recon entry without an ad id fails here instead of scheduling
                        // anything.
                        Preconditions2.checkNotNull(adId);
                        DelayedText delayedText = new DelayedText();
                        delayedText.adId = adId;
                        delayedText.logger = sessionHolder;
                        Handler handler = CollectionFactory.createHandler();
                        delayedText.handler = handler;
                        DelayedTextRunnable runnable = new DelayedTextRunnable(delayedText);
                        delayedText.runnable = runnable;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        holder.delayedText = delayedText;
                        // Schedule the delayed run only once
                        if (!delayedText.started) {
                            delayedText.started = true;
                            // 60000 ms is one minute; the post happens once, right after the new
                            // DelayedText is built.
                            handler.postDelayed(runnable, 60000L);
                        }
                    }
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        return extension;
    }

    public MarketingMessagesExtension(int i) {
    }
}
