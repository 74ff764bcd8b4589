/*
 * Immutable bundle of a user session, a promotion action handler and a quick promotion definition.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class QuickPromotionBundle {
    public final PromotionActionHandler service;
    public final FbUserSession session;
    public final QuickPromotionDefinition definition;

    /**
     * The handler is stored in the field named service, and nothing is null-checked.
     */
    public QuickPromotionBundle(FbUserSession fbUserSession, PromotionActionHandler handler, QuickPromotionDefinition quickPromotionDefinition) {
        this.service = handler;
        this.session = fbUserSession;
        this.definition = quickPromotionDefinition;
    }
}
