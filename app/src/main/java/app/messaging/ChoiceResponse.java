/*
 * The interface that ChoiceParentNode implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ChoiceResponse {
    ChoiceSection getChoiceParent();
}
