package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its records.
 */
public interface RecordList2 extends GraphQlNodeMarker {
    ImmutableList getRecords();
}
