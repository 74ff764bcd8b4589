/*
 * The section that holds a choice group (ChoiceParentNode.getChoiceParent, read as ChoiceOuterNode).
 */
package app.messaging;

public interface ChoiceSection {
    ChoiceGroup getChoiceOuter();
}
