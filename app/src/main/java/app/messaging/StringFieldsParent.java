/*
 * The interface that StringFieldsNode2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StringFieldsParent {
    String getCaption();
    String getHint();
    String getKey();
    String getValue();
}
