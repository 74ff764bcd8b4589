package app.messaging;

/**
 * What LabelHolder14 gives (the interface its callers read it through).
 */
public interface LabelHolderData {
    String getLabelText();
    LabelNodeData getLabelNode();
}
