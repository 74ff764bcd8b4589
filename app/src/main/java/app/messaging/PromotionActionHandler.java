package app.messaging;

/**
 * Handles the actions of a quick promotion; QuickPromotionBundle holds one as its service.
 */
public interface PromotionActionHandler {
}
