/*
 * The interface that ActionTextNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ActionTextNodeData {
    ForeignEntityType getForeignType();
}
