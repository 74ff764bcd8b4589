package app.messaging;

/**
 * The kind that its implementers (EligibilityStage, ValueObjectXHolder) are; it asks nothing of
 * them.
 */
public interface EligibilityBase {
}
