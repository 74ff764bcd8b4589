/*
 * The interface that ChoiceWrapperNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ChoiceGroup {
    ChoiceSet getChoiceNode();
}
