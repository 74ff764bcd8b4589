package app.messaging;

/**
 * A GraphQL node with: record list.
 */
public interface RecordListHolder extends GraphQlNodeMarker {
    RecordList2 getRecordList();
}
