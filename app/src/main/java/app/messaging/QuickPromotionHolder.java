/*
 * Groups a quick promotion definition with a Runnable task, a promotion controller and state, two
 * ServiceLocator7 references and a user session. Each is null until a caller assigns it.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class QuickPromotionHolder {

    public QuickPromotionDefinition definition;
    public Runnable task;
    public PromotionController promotionController;
    public PromotionState promotionState;
    public ServiceLocator7 locatorA;
    public ServiceLocator7 locatorB;
    public FbUserSession userSession;
}
