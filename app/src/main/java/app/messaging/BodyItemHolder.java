/*
 * The interface that WrapperNode32 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface BodyItemHolder {
    WrapperHolder4 getItem();
}
