package app.messaging;

/**
 * A node that holds a label model and a named model.
 */
public interface NamedHolderFields extends GraphQlNodeMarker {
    LabelModel2Fields getLabelModel();

    NamedModelFields getNamedModel();
}
