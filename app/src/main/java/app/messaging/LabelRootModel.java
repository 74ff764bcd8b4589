/*
 * The root of a label: its label holder.
 */
package app.messaging;

public interface LabelRootModel {
    LabelHolderModel getLabelHolder();
}
