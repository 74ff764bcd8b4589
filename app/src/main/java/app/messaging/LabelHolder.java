/*
 * Text, alt text, id, name, a LabelNode and a LabelContainer, and ThreadSpec exposes it; each
 * view of it reads the fields it holds.
 */
package app.messaging;

public interface LabelHolder extends GraphNode {
    default String getText() {
        return null;
    }
    default LabelNode getLabelNode() {
        return null;
    }
    default String getAltText() {
        return null;
    }
    String getId();
    default String getName() {
        return null;
    }
    default LabelContainer getLabelHolder() {
        return null;
    }
}
