package app.messaging;

/**
 * A GraphQL node with: child.
 */
public interface TitledRecordHolder extends GraphQlNodeMarker {
    TitledRecord getChild();
}
