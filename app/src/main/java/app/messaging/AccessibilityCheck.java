package app.messaging;

/**
 * An accessibility rule that is run over the nodes of a view hierarchy: its name, and the result
 * it gives for one node (pass, fail, not applicable or unknown).
 */
public abstract class AccessibilityCheck {
    public abstract String getRuleName();

    public abstract BaseRectList evaluate(AccessibilityNode node);
}
