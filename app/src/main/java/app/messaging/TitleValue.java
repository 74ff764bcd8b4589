package app.messaging;

/**
 * A titled value of a tree model, with the kind of data that it holds.
 */
public interface TitleValue extends GraphQlNodeMarker {
    String getValue();

    AutofillDataType getDataType();
}
