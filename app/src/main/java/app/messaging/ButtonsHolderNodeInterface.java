/*
 * The holder of a button container.
 */
package app.messaging;

public interface ButtonsHolderNodeInterface {
    ButtonWrapperNode2Interface getButtonsContainer();
}
