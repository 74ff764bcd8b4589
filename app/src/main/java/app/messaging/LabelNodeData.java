package app.messaging;

/**
 * A labelled node's name (LabelNode19).
 */
public interface LabelNodeData {
    String getName();
}
