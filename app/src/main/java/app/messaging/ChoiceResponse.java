/*
 * The root of the choice chain (ChoiceParentNode): its choice section.
 */
package app.messaging;

public interface ChoiceResponse {
    ChoiceSection getChoiceParent();
}
