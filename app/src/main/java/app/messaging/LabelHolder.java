/*
 * Text, alt text, id, name and a LabelNode, and ThreadSpec exposes it.
 */
package app.messaging;

public interface LabelHolder extends GraphNode {
    String getText();
    default LabelNode getLabelNode() {
        return null;
    }
    default String getAltText() {
        return null;
    }
    String getId();
    String getName();
}
