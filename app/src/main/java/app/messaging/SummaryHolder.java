/*
 * Abstract holder for one keyed result: an ArchiveSource2 key, an untyped value, a long timestamp
 * and a Summary, all fixed at construction and returned by the ArchiveGridResult2 getters. values2
 * views the value as a collection.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Map;

public abstract class SummaryHolder implements ArchiveGridResult2 {
    public final Object value;
    public final ArchiveSource2 key;
    public final long timestamp;
    public final Summary summary;

    public SummaryHolder(ArchiveSource2 archiveSource2, Summary summary, Object obj, long j) {
        this.value = obj;
        this.key = archiveSource2;
        this.timestamp = j;
        this.summary = summary;
    }

    public Collection values2() {
        Object obj = this.value;
        // Null yields an empty set, a Map yields its values view, a Collection is returned as it
        // is, and any other object, such as a single String, yields a one-element set holding it.
        return obj == null ? ImmutableSet.of() : obj instanceof Map ? ((Map) obj).values() : obj instanceof Collection ? (Collection) obj : ImmutableSet.of(obj);
    }

    @Override
    public ArchiveSource2 getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public ResponseMeta getSummary() {
        return this.summary;
    }
}
