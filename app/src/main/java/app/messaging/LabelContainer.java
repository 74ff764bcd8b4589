/*
 * Two label views of one node: the label fields and the extra label with its id. LabelHolder
 * reaches it through getLabelHolder.
 */
package app.messaging;

public interface LabelContainer {
    LabelFields getLabelInfo();

    LabelWithId getLabelExtra();
}
