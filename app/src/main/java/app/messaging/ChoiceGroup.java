/*
 * A group of choices (ChoiceOuterNode.getChoiceOuter, read as ChoiceWrapperNode): its choice set.
 */
package app.messaging;

public interface ChoiceGroup {
    ChoiceSet getChoiceNode();
}
