/*
 * Decides whether a link-friction extension applies to a session and builds one of two kinds. The
 * config's buffering flag gates everything. The muted flag, together with whether the context is
 * an ads context, then decides whether to skip. Muted sessions get an ActionSheetController wired
 * to the host, URI handler, logger and a resolver from linkFrictionFactory. Unmuted ones get a
 * plain LinkFrictionInterceptor. Both hold the same LinkFrictionRequest carrying the config and a
 * lazy value built from that request.
 */
package app.messaging;

import com.facebook.browser.iabcontext.IABAdsContext;
import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.Set;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LinkFrictionHandler implements BrowserExtensionFactory {

    /**
     * Maps the service locator to the IabResolver used only on the muted path. The no-argument
     * constructor sets it to a HatchDispatchFunction created with 69.
     */
    public Function1 linkFrictionFactory;

    public LinkFrictionHandler() {
        HatchDispatchFunction dispatch = HatchDispatchFunction.create(69);
        this.linkFrictionFactory = dispatch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Extension createExtension(ExtensionContext extensionContext) {
        Preconditions2.checkNotNull(extensionContext);
        BrowserConfig2 browserConfig2 = extensionContext.config;
        if (browserConfig2 != null) {
            LinkFrictionConfig linkFrictionConfig = browserConfig2.getLinkFrictionConfig();
            Preconditions2.checkNotNull(linkFrictionConfig);
            LinkFrictionRequest linkFrictionRequest = new LinkFrictionRequest();
            linkFrictionRequest.config = linkFrictionConfig;
            // The request is passed into its own lazy value, which is created only after config
            // has been assigned.
            linkFrictionRequest.lazyValue = HatchDispatchLambda.createLazy(linkFrictionRequest, 29);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            IabCommonTrait iabCommonTrait = extensionContext.getCommonTrait();
            LinkFrictionConfig config = linkFrictionRequest.config;
            // Without buffering no extension is built and the method falls through to the final
            // null.
            if (config.isBuffering()) {
                boolean isMuted = linkFrictionRequest.config.isMuted();
                boolean isAdsContext = iabCommonTrait instanceof IABAdsContext;
                // When muted, an ads context is skipped only if it is not enabled and does not
                // list LINK_FRICTION; either one keeps it. When not muted, an ads context whose
                // config reports connected is skipped. Non-ads contexts continue in both cases.
                if (isMuted) {
                    if (isAdsContext) {
                        IABAdsContext iABAdsContext = (IABAdsContext) iabCommonTrait;
                        if (!BooleanUtils2.areEqual(iABAdsContext.isEnabled, true)
                                && !iABAdsContext.extensionKeys.contains(IabExtensionKeys.LINK_FRICTION)) {
                            return null;
                        }
                    }
                } else if (isAdsContext && config.isConnected()) {
                    return null;
                }
                EventLogger2 eventLogger2 = extensionContext.eventLogger;
                BaseBridgeHost extension;
                if (linkFrictionRequest.config.isMuted()) {
                    IntentHost intentHost = extensionContext.host;
                    UriRequestHandler uriRequestHandler = extensionContext.uriHandler;
                    IabResolver iabResolver = (IabResolver) this.linkFrictionFactory.invoke(extensionContext.serviceLocator);
                    // Comparing against true makes a null flag count as false.
                    boolean redirectHandled = BooleanUtils2.areEqual(extensionContext.flagValue, true);
                    Preconditions2.checkParameterNotNull(intentHost, 1);
                    Preconditions2.checkNotNullArgument(uriRequestHandler);
                    Preconditions2.checkNotNullResult(iabResolver);
                    ActionSheetController actionSheetController = new ActionSheetController();
                    extension = actionSheetController;
                    actionSheetController.linkChecker = linkFrictionRequest;
                    actionSheetController.host = intentHost;
                    actionSheetController.webViewHolder = uriRequestHandler;
                    actionSheetController.callback = eventLogger2;
                    actionSheetController.frictionState = iabResolver;
                    actionSheetController.redirectHandled = redirectHandled;
                    // The timeout callback holds a reference back to the controller it belongs to.
                    actionSheetController.timeoutRunnable = new IabCallback(actionSheetController);
                } else {
                    // The unmuted interceptor needs only the shared request, not the host, handler
                    // or resolver.
                    LinkFrictionInterceptor interceptor = new LinkFrictionInterceptor();
                    extension = interceptor;
                    interceptor.linkChecker = linkFrictionRequest;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return extension;
            }
        }
        return null;
    }

    @Override
    public Set getSupportedKeys() {
        return LayoutHelpers.singletonDefaultSet();
    }

    public LinkFrictionHandler(int i) {}
}
