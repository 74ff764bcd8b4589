/*
 * Handles business attachment CTAs for product items, open-URL and page-about types. handleCta
 * first tries the primary and then the secondary URI against the deep-link resolvers and the
 * supported-scheme check. If neither claims a URI, it builds a CallToAction from the binding and
 * the message's CTA metadata. It then passes that action to the invoker from invokerLocator, with
 * a context built for the thread. The context, callController, session, threadKey and
 * invokerLocator fields must all be set before a tap.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableMap;

import java.util.List;
import java.util.Set;

public final class XmaBusinessCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = SetFactory2.setOf(new String[]{"xma_commerce_product_item", "xma_open_url", "xma_open_page_about"});
    public Context context;
    public CallController2 callController;
    public FbUserSession session;
    public ThreadKey threadKey;
    public ServiceLocator7 invokerLocator;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        ContentSubtype subtype = contentSubtype;
        Preconditions2.checkNotNullArg(subtype, 1);
        TemplateBinding binding = templateBinding;
        Preconditions2.checkNotNullArg(binding, 2);
        if (!CTA_TYPES.contains(binding.type)) {
            return false;
        }
        for (Uri uri : (List<Uri>) SetFactory2.listOf(new Uri[]{binding.uri, binding.secondaryUri})) {
            // A resolved link counts only while AnimationUtils2.isEnabled() holds; in that case a
            // toast is shown and the tap ends. Otherwise, a URI with a supported scheme still ends
            // the tap, without a toast. The loop moves on to the secondary URI only when the
            // primary one matched neither check.
            if (DeepLinkResolvers.INSTANCE.resolve(this.context, this.threadKey, this.session, uri.normalizeScheme(), "BusinessBridgeXmaCtaHandler") && AnimationUtils2.isEnabled()) {
                ResultWrapper.showToast(this.context, 2132039121, 1);
                return true;
            } else if (UriSchemeChecker.isSupported(uri.getScheme())) {
                return true;
            }
        }
        BusinessCtaMetadata ctaMetadata = (BusinessCtaMetadata) subtype.getMetadata(CallToActionKey.KEY);
        // Null when the subtype carries no CTA metadata or no CTA with this number; the action is
        // then built without web view params.
        CtaTarget ctaTarget = ctaMetadata != null ? ctaMetadata.findCtaByNumber(binding.ctaNumber) : null;
        CallToActionBuilder actionBuilder = new CallToActionBuilder();
        Integer ctaNumber = binding.ctaNumber;
        // The CTA number is stored as text, so 3 becomes "3".
        actionBuilder.ctaNumber = ctaNumber != null ? String.valueOf(ctaNumber.intValue()) : null;
        actionBuilder.ctaType = CtaTypeMapper.fromType(binding.type);
        Uri primaryUri = binding.uri;
        if (primaryUri != null) {
            actionBuilder.setUri(primaryUri.toString());
        }
        Uri secondaryUri = binding.secondaryUri;
        if (secondaryUri != null) {
            actionBuilder.setSecondaryUri(secondaryUri.toString());
        }
        if (ctaTarget != null) {
            CtaParams ctaParams = ctaTarget.params;
            actionBuilder.webViewParams = ctaParams == null ? null : WebViewParamsMapper.map(ctaParams.webViewParams);
        }
        CallToAction callToAction = new CallToAction(actionBuilder);
        ThreadKey threadKey = this.threadKey;
        Preconditions2.checkNotNullArg(threadKey, 0);
        Message message = StoryShareMessageFactory.buildStoryShareMessage(threadKey, subtype);
        // Looked up again with the same number, to supply the web view params of the context
        // params.
        CtaTarget contextCtaTarget = ctaMetadata != null ? ctaMetadata.findCtaByNumber(ctaNumber) : null;
        CtaParams contextCtaParams = contextCtaTarget == null ? null : contextCtaTarget.params;
        CallToActionContextParams callToActionContextParams = new CallToActionContextParams(null, this.callController.getFragmentManager(), null, ActionHost2.PLATFORM_GENERIC_ATTACHMENT, null, message, threadKey, null, null, null, contextCtaParams == null ? null : WebViewParamsMapper.map(contextCtaParams.webViewParams), new ImmutableMap.Builder(), null, null, null, null);
        ((CallToActionInvoker) ServiceLocator7.get(this.invokerLocator)).invoke(this.session, callToActionContextParams, callToAction);
        // Once no URI claims the tap, the invoker is always used and the tap counts as handled.
        return true;
    }
}
