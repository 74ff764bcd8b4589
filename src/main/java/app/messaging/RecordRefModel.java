package app.messaging;

/**
 * A GraphQL node with: record.
 */
public interface RecordRefModel extends GraphQlNodeMarker {
    RecordModel getRecord();
}
