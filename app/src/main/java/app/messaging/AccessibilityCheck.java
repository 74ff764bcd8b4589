package app.messaging;

import java.util.List;
import java.util.Set;

/**
 * An accessibility rule that is run over the nodes of a view hierarchy: its name, the kinds of
 * element it looks at, the node properties it reads, and the result it gives for one node (pass,
 * fail, not applicable or unknown).
 */
public abstract class AccessibilityCheck {
    public abstract String getRuleName();

    public abstract List<ElementType2> getTargetTypes();

    public abstract Set<AccessibilityProperty> getRequiredFields();

    public abstract BaseRectList evaluate(AccessibilityNode node);
}
