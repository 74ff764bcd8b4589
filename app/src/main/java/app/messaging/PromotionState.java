package app.messaging;

/**
 * The state of a quick promotion that a holder shows.
 */
public class PromotionState {
}
