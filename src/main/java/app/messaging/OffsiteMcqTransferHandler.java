/*
 * Builds an AI-agent extension for a fragment host by passing the context, the AI-agent config,
 * the hosting activity and a PropertyFilter to aiAgentInvoker. It needs a browser config, an
 * attached activity and an AI-agent config. An offsite scraped MCQ tap-transfer extension in the
 * ads context opens the path; without one, a mobile-config boolean must be on. The filter's
 * consent checker is an AiAgentRequestBuilder that pairs the request from aiAgentFactory with a
 * callback bound to the context.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;
import com.facebook.browser.iabcontext.extensions.offsitescrapedmcqtaptransfer.IABOffsiteScrapedMcqTapTransferExtension;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OffsiteMcqTransferHandler implements BrowserExtensionFactory {

    public Function1 aiAgentFactory;

    public Function4 aiAgentInvoker;

    public OffsiteMcqTransferHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(68);
        HatchRichContentLambda richContent = new HatchRichContentLambda(0);
        this.aiAgentFactory = dispatch;
        this.aiAgentInvoker = richContent;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 == null) {
            return null;
        }
        // The host is cast to Fragment, so a host of any other type throws ClassCastException
        // here.
        Fragment fragment = (Fragment) extensionContext.host;
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null when the fragment is not attached, and no extension is built in
        // that case.
        if (activity == null) {
            return null;
        }
        AiAgentConfig aiAgentConfig = browserConfig2.getAIAgentConfig();
        if (aiAgentConfig == null) {
            return null;
        }
        IABAdsContext adsContext = extensionContext.getAdsContext();
        Map extensionMap;
        Object extension = null;
        // The assignment inside the condition means extensionMap is read only when adsContext is
        // non-null.
        if (adsContext != null && (extensionMap = adsContext.extensions) != null) {
            extension = extensionMap.get(IabExtensionKeys.OFFSITE_SCRAPED_MCQ_TAP_TRANSFER);
        }
        // Without the tap transfer extension the feature is gated on a config flag
        boolean isMissingExtension = !(extension instanceof IABOffsiteScrapedMcqTapTransferExtension);
        if (isMissingExtension) {
            IabCommonTrait iabCommonTrait = extensionContext.getCommonTrait();
            if (iabCommonTrait != null) {
                List extensionKeys = iabCommonTrait.getExtensionKeys();
                if (extensionKeys != null) {
                    extensionKeys.contains(IabExtensionKeys.AI_AGENT);
                }
            }
            boolean offsiteScrapedMcqTap = CoroutineUtils.getBoolean(MobileConfigProvider.getContext(), 72341280925425695L);
            // With the flag off and no tap-transfer extension, creation stops before any request
            // is made.
            if (!offsiteScrapedMcqTap) {
                return null;
            }
        }
        // The factory runs only once every gate has passed.
        AiAgentRequest request = (AiAgentRequest) this.aiAgentFactory.invoke(extensionContext.serviceLocator);
        HatchDispatchLambda dispatchLambda = HatchDispatchLambda.create(extensionContext, 28);
        Preconditions2.checkNotNull(request);
        AiAgentRequestBuilder builder = new AiAgentRequestBuilder();
        builder.request = request;
        builder.dispatchLambda = dispatchLambda;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        PropertyFilter filter = new PropertyFilter();
        filter.consentChecker = builder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Object result = this.aiAgentInvoker.invoke(extensionContext, aiAgentConfig, activity, filter);
        return (Extension) result;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public OffsiteMcqTransferHandler(int i) {}
}
