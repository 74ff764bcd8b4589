/*
 * The interface that TextValue42 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TextValue4Model {
    String getValue();
}
