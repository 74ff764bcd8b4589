/*
 * A view that TextNode25 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface TextNodeData {
    ForeignEntityType getForeignType();
}
