/*
 * The interface that TextValue32 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TextValue3Model {
    String getValue();
}
