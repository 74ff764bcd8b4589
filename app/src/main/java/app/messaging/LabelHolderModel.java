/*
 * The holder of a label: its label data.
 */
package app.messaging;

public interface LabelHolderModel {
    LabelDataModel getLabelData();
}
