/*
 * Logs an impression for a quick promotion, shows the promotion through a handler from the GDPR
 * component factory, and records it as shown with the login interstitial state manager. The steps
 * run in that order on each call.
 */
package app.messaging;

import android.app.Activity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromotionImpressionAction extends LambdaBase implements Function0 {
    public final PromotionController2 controller;
    public final QuickPromotionDefinition promotionDefinition;
    public final boolean bumpImpression;
    public final FbUserSession fbUserSession;
    public final String controllerId;
    public final InterstitialTrigger trigger;
    public final Activity activity;
    public final LoginInterstitialStateManager loginInterstitialStateManager;

    public PromotionImpressionAction(Activity activity, FbUserSession fbUserSession, InterstitialTrigger trigger, QuickPromotionDefinition promotionDefinition, LoginInterstitialStateManager loginInterstitialStateManager, PromotionController2 controller, String controllerId) {
        super(0);
        this.controller = controller;
        this.promotionDefinition = promotionDefinition;
        // This constructor always sets it to true, so every invoke takes the show branch.
        this.bumpImpression = true;
        this.fbUserSession = fbUserSession;
        this.controllerId = controllerId;
        this.trigger = trigger;
        this.activity = activity;
        this.loginInterstitialStateManager = loginInterstitialStateManager;
    }

    @Override
    public Object invoke() {
        ImpressionLogger logger = (ImpressionLogger) ServiceLocator7.resolve(this.controller.impressionLoggerProvider);
        String promotionId = this.promotionDefinition._promotionId;
        // The id is checked here, before it is used to build the log key.
        Preconditions2.checkNotNull(promotionId);
        // The log key is the prefix followed by the id; for example, id 123 gives
        // log_impression_123.
        ImpressionLogHelper.logImpression(logger, Strings2.concatStrings("log_impression_", promotionId));
        if (this.bumpImpression) {
            FbUserSession fbUserSession = this.fbUserSession;
            QuickPromotionDefinition promotionDefinition = this.promotionDefinition;
            String controllerId = this.controllerId;
            InterstitialTrigger trigger = this.trigger;
            Activity activity = this.activity;
            GdprComponentFactory gdprComponentFactory = (GdprComponentFactory) ServiceLocator5.getService(442);
            // The handler is built from the activity, session, trigger, the definition's creative
            // and the definition itself; both extra arguments to show are null.
            PromotionController.show(gdprComponentFactory.createPromotionHandler(activity, fbUserSession, trigger, promotionDefinition.getCreative(), promotionDefinition, controllerId), null, null);
        }
        // This line sits outside the bumpImpression branch, so the shown record does not depend on
        // that branch.
        this.loginInterstitialStateManager.recordShown(promotionDefinition);
        return Unit.INSTANCE;
    }
}
