/*
 * Node carrying LabelData, reached from BodyNode through LabelHolder.
 */
package app.messaging;

public interface LabelNode extends GraphQlNodeMarker {
    default LabelData getLabel() {
        return null;
    }

    String getType();
}
