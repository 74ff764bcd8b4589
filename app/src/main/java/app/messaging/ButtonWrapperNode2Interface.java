/*
 * The container of a button: the button node it holds.
 */
package app.messaging;

public interface ButtonWrapperNode2Interface {
    ButtonNode6Interface getButtonNode();
}
