package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: records.
 */
public interface RecordListProvider extends GraphQlNodeMarker {
    ImmutableList getRecords();
}
