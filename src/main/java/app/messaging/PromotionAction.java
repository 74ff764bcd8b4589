/*
 * A view that PromotionDisplayAction implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface PromotionAction {
    void run(PromotionActionContext instance);
}
