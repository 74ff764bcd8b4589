package app.messaging;

/**
 * The limit part of an eligibility (EligibilityHolder.getLimit).
 */
public interface EligibilityLimit {
}
