package app.messaging;

/**
 * A node with an id, a size and a dimension text (DimensionedNode).
 */
public interface DimensionedFields {
    String getDimensionText();
    EmptyFields getDimensionNode();
    int getHeight();
    String getId();
    int getWidth();
}
