package app.messaging;

/**
 * A rule that a RuleHolder targets.
 */
public interface Rule {
}
