/*
 * Builds an AI agent cart request extension for a browser session when a chain of gates passes,
 * hands it to a launcher and returns it. handle first checks the enabledGate function. It then
 * requires an AI agent config, one mobile config gate and a non-null result from sessionProvider
 * applied to the title provider, and the title provider must itself be a user session. The request
 * is filled from the extension context and from service lookups, then launched. Only after launch
 * may its enabled flag be switched on, by a second gate or by the ads context's AI_CART key.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.iabcontext.IABAdsContext;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AiAgentCartHandler implements ExtensionHandler {
    /**
     * Consulted first in handle through RuntimeHelpers.isTrue; a false result returns null before
     * the context config is read.
     */
    public Function0 enabledGate;
    /**
     * Applied to the context's title provider. handle continues only when the result is non-null,
     * and the result itself is not kept.
     */
    public Function1 sessionProvider;
    public Set supportedCapabilities;

    public AiAgentCartHandler() {
        this.enabledGate = ServiceFactory2.create(65);
        this.sessionProvider = HatchDispatchFunction.create(59);
        this.supportedCapabilities = BrowserHelpers.defaultFeatureSet();
    }

    @Override
    public final Extension handle(ExtensionContext extensionContext) {
        AiAgentConfig aiAgentConfig;
        Preconditions2.checkNotNull(extensionContext);
        if (!RuntimeHelpers.isTrue(this.enabledGate)) {
            return null;
        }
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 != null && (aiAgentConfig = browserConfig2.getAIAgentConfig()) != null && CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280924442646L) && this.sessionProvider.invoke(extensionContext.titleProvider) != null) {
            TitleProvider titleProvider = extensionContext.titleProvider;
            // The title provider doubles as the user session; if it is not one, no request is
            // built even though every gate passed.
            FbUserSession fbUserSession2 = titleProvider instanceof FbUserSession ? (FbUserSession) titleProvider : null;
            if (fbUserSession2 == null) {
                return null;
            }
            Context context = extensionContext.context;
            String str = extensionContext.getTrackingId();
            IABAdsContext adsContext = extensionContext.getAdsContext();
            UriRequestHandler uriRequestHandler = extensionContext.uriHandler;
            // The context is checked for null before it is stored in the request.
            Preconditions2.checkNotNullAt(context, 1);
            AiAgentCartRequest aiAgentCartRequest = new AiAgentCartRequest();
            aiAgentCartRequest.session = fbUserSession2;
            aiAgentCartRequest.context = context;
            aiAgentCartRequest.config = aiAgentConfig;
            aiAgentCartRequest.trackingId = str;
            aiAgentCartRequest.adsContext = adsContext;
            aiAgentCartRequest.uriRequestHandler = uriRequestHandler;
            aiAgentCartRequest.defaultHolder = CoroutineUtils.createDefault();
            aiAgentCartRequest.provider = ProviderFactory2.create(82441);
            aiAgentCartRequest.sessionService = ServiceLocator4.resolve(fbUserSession2, 98393);
            aiAgentCartRequest.singletonProvider = ServiceFactory2.asSingleton(63);
            aiAgentCartRequest.logContext = new InteractionLogContext(null, str, "js_interaction", "biz_ai_shopify_cart");
            ((AiAgentCartLauncher) ServiceLocator7.get(aiAgentCartRequest.provider)).launch(aiAgentCartRequest);
            // The enabled flag is written only after launch has been called. Either this gate or
            // the AI_CART key below sets it to true, and neither path ever sets it to false.
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 72341280924377109L)) {
                aiAgentCartRequest.enabled = true;
            }
            // adsContext is null when the context supplies none; then only the gate above can
            // enable the request.
            if (adsContext != null && adsContext.enabledKeys.contains(IabExtensionKeys.AI_CART)) {
                aiAgentCartRequest.enabled = true;
            }
            return aiAgentCartRequest;
        }
        return null;
    }

    @Override
    public final Set getRequiredCapabilities() {
        return this.supportedCapabilities;
    }

    public AiAgentCartHandler(int i) {}
}
