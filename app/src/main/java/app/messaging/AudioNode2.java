/*
 * The interface that ActionContainerNode implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface AudioNode2 {
    ActionListNodeInterface getActionList();
    ActionNodeInterface getActionNode();
    LabelNodeAltInterface getActionLabelAlt();
    boolean isActionEnabled();
    boolean isActionVisible();
}
