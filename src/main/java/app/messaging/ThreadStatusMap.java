/*
 * Builds a map from agent status to a record of id, label and timestamp, reading a result set row
 * by row. fromResultSet returns the shared EMPTY instance whenever the reader is null, has no
 * rows, or has every row skipped. Equality and hash come from the entries map alone.
 */
package app.messaging;

import com.facebook.graphql.enums.EnumHelper;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadStatusMap extends DataClassSuper {
    public Map entries;

    public static final ThreadStatusMap EMPTY;

    static {
        EmptyMapValue emptyMap = MapFactory2.createMap();
        ThreadStatusMap instance = new ThreadStatusMap();
        instance.entries = emptyMap;
        // The volatile write orders the entries store before EMPTY is published to other threads.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = instance;
    }

    public static final ThreadStatusMap fromResultSet(ResultSetReader resultSetReader) {
        // A null or empty reader shares the single EMPTY instance instead of allocating a new one.
        if (resultSetReader == null || CoroutineUtils.size(resultSetReader) == 0) {
            return EMPTY;
        }

        QueryParams resultMapBuilder = new QueryParams<>();

        int size = CoroutineUtils.size(resultSetReader);
        for (int i = 0; i < size; i++) {

            String id = InternalHelpers.getStringColumn1(resultSetReader, i);
            if (id == null) {
                // A null id aborts the whole parse with an exception, while a blank id only skips
                // its row.
                throw CollectionFactory.throwNullIllegalState();
            }

            if (StringChecks.isBlank(id)) {
                continue;
            }

            String typeName = resultSetReader.resultSet.getString(i, 0);
            if (typeName == null) {
                throw CollectionFactory.throwNullIllegalState();
            }

            // Unknown or missing type names map to the unset value, and the row is dropped. For
            // example, a row whose type string matches no AgentStatus name never reaches the map.
            Enum agentStatus = EnumHelper.valueOfOrDefault(typeName, AgentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);

            if (agentStatus == AgentStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                continue;
            }

            String label = InternalHelpers.getStringColumn2(resultSetReader, i);
            // This column may be null, which gives a record with no timestamp.
            Long timestamp = resultSetReader.resultSet.getNullableLong(i, 3);

            TripleRecord record = new TripleRecord();
            record.primary = id;
            record.secondary = label;
            record.version = timestamp;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resultMapBuilder.put(agentStatus, record);
        }

        QueryParams finalMap = resultMapBuilder.build();
        // If every row was skipped, the result is EMPTY rather than a new instance holding an
        // empty map.
        if (finalMap.isEmpty()) {
            return EMPTY;
        }

        ThreadStatusMap result = new ThreadStatusMap();
        result.entries = finalMap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ThreadStatusMap) {
            ThreadStatusMap o = (ThreadStatusMap) other;
            return Preconditions2.areEqual(entries, o.entries);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    public ThreadStatusMap() {
        super(0);
    }
}
