/*
 * Node carrying LabelData, reached from BodyNode through LabelHolder.
 */
package app.messaging;

public interface LabelNode extends GraphQlNodeMarker {
    LabelData getLabel();

    String getType();
}
