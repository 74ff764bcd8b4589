/*
 * Builds the thread list banner component for a quick promotion definition and can record its
 * impression. When the gate is open and the definition supports a component banner, the banner is
 * built from a ComponentUserSpec. Otherwise a PromotionComponent is assembled, with an impression
 * handler wrapped around the click runnable. A promotion controller and a flow logger are looked
 * up from the service locator on every call. Both are shared by whichever build path runs and by
 * the optional impression step.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Creative;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;

public final class ThreadListBannerFactory {
    public final BooleanGate eligibility;

    public ThreadListBannerFactory(BooleanGate booleanGate) {
        this.eligibility = booleanGate;
    }

    public final Component2 createBanner(FbUserSession fbUserSession, InterstitialTrigger interstitialTrigger, RenderContext renderContext, MigColorScheme migColorScheme, QuickPromotionDefinition quickPromotionDefinition, Runnable runnable, String tag, boolean logImpression) {
        Component2 banner;
        // The tag must be non-empty and the runnable non-null before any service lookup happens.
        Preconditions2.checkNotEmpty(tag);
        Preconditions2.checkNotNull(runnable);
        QuickPromotionDefinition$Creative creative = quickPromotionDefinition.getCreative();
        PromotionController promotionController = ((GdprComponentFactory) ServiceLocator5.getService(442)).createPromotionHandler(renderContext.context, fbUserSession, interstitialTrigger, creative, quickPromotionDefinition, tag);
        QpFlowLogger qpFlowLogger = (QpFlowLogger) ServiceLocator5.getService(115986);
        // Both conditions must hold. A closed gate or an unsupported definition sends the call to
        // the PromotionComponent path.
        if (this.eligibility.isEnabled() && quickPromotionDefinition.supportsComponentBanner()) {
            ComponentUserSpecBuilder builder = ComponentUserSpec.create(renderContext);
            builder.setUserSession(fbUserSession);
            ComponentUserSpec componentUserSpec = builder.spec;
            componentUserSpec.trigger = interstitialTrigger;
            componentUserSpec.tag = tag;
            builder.setOnClick(runnable);
            componentUserSpec.definition = quickPromotionDefinition;
            // Banners built on this path are always non-dismissable, and the runnable is wired in
            // as their click handler.
            componentUserSpec.dismissable = false;
            componentUserSpec.bundle = new BannerBundle(fbUserSession, qpFlowLogger, quickPromotionDefinition);
            banner = builder.build();
            Preconditions2.checkResultNotNull(banner);
        } else {
            // Emphasis is SECONDARY only for the template without color emphasis, and PRIMARY for
            // every other template.
            banner = new PromotionComponent(fbUserSession, ComponentBox.DEFAULT, null, ImpressionHandlerFactory.create(new RunnableWrapper(runnable, 8), interstitialTrigger.triggerContext, quickPromotionDefinition, promotionController), new QuickPromotionBundle(fbUserSession, qpFlowLogger, quickPromotionDefinition), quickPromotionDefinition._template == QuickPromotionDefinition$TemplateType.MESSENGER_ANDROID_THREAD_LIST_BANNER_WITHOUT_COLOR_EMPHASIS_TEMPLATE ? BannerEmphasis.SECONDARY : BannerEmphasis.PRIMARY, migColorScheme, true, false);
        }
        // Impression logging needs a non-null promotion id to find the flow. The controller's
        // impression is marked whether or not that flow is still running.
        if (logImpression) {
            String promotionId = quickPromotionDefinition._promotionId;
            Preconditions2.checkStringNotNull(promotionId);
            long flowId = QpFlowLogger.getFlowId(qpFlowLogger, promotionId);
            // Only mark the impression on a user flow that is still running
            if (((UserFlowLogger) ServiceLocator7.resolve(qpFlowLogger.userFlowLogger)).isOngoingFlow(flowId)) {
                ((UserFlowLogger) ServiceLocator7.resolve(qpFlowLogger.userFlowLogger)).flowMarkPoint(flowId, "qp_impression");
            }
            PromotionController.markImpression(promotionController, null, null);
        }
        return banner;
    }
}
