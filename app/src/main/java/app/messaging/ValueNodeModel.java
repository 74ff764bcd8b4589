/*
 * The interface that ValueNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ValueNodeModel {
    String getKey();
    String getValue();
    String getValueLabel();
}
