/*
 * The interface that ChoiceOuterNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ChoiceSection {
    ChoiceGroup getChoiceOuter();
}
