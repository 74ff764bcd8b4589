package app.messaging;

/**
 * A GraphQL node with: count data and count type.
 */
public interface CountDataModel extends GraphQlNodeMarker {
    CountHolderA getCountData();

    CountType getCountType();
}
