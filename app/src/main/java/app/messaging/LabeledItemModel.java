/*
 * A labeled item: its labeled reference, the kind of its label, its id and its name.
 */
package app.messaging;

public interface LabeledItemModel {
    LabeledModel3 getLabeledRef();

    String getLabelKind();

    String getId();

    String getName();
}
