/*
 * A view that ContentNodeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ContentNode9 {
    IdOnlyModel getSubNode();

    String getLabel();
}
