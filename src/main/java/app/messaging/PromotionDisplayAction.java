/*
 * Runs a quick promotion action by passing the caller's action context and the stored definition's
 * _promotionId to PromotionHelper.handleAction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class PromotionDisplayAction implements PromotionAction {
    public final PromotionHelper promotionHelper;
    public final FbUserSession session;
    public final QuickPromotionDefinition definition;

    public PromotionDisplayAction(final FbUserSession session, final PromotionHelper promotionHelper, final QuickPromotionDefinition definition) {
        super();
        this.promotionHelper = promotionHelper;
        this.session = session;
        this.definition = definition;
    }

    @Override
    public void run(final PromotionActionContext instance) {
        // Only the promotion id is forwarded; the rest of the definition and the session stay on
        // this object.
        this.promotionHelper.handleAction(instance, this.definition._promotionId);
    }
}
