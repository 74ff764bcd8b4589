/*
 * The interface that TextValue22 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface TextValue2Model {
    String getValue();
}
