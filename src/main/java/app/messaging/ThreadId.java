/*
 * Search state with a fixed query, session, page size, locale and data source, plus a mutable
 * offset, results list and has-more flag; equality and hash cover all eight fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.search.constants.DataSourceIdentifier;

import java.util.List;

public final class ThreadId extends DataClassSuper {
    public final String query;
    public final String sessionId;
    public final int pageSize;
    public final String locale;
    public final DataSourceIdentifier dataSource;
    /**
     * offset, results and hasMore are public and mutable yet part of equals and hashCode. Changing
     * them while the object is a key in a hash-based collection leaves it filed under its old
     * hash.
     */
    public int offset;
    public List results;
    public boolean hasMore;

    /**
     * dataSource comes first. pageSize and offset are adjacent ints, so swapping them gives no
     * compile error.
     */
    public ThreadId(
            DataSourceIdentifier dataSource,
            String query,
            String sessionId,
            String locale,
            List results,
            int pageSize,
            int offset,
            boolean hasMore) {
        super(0);
        // query, sessionId, locale and dataSource go to MessagingHelpers.checkArgsSecondAndThird
        // before any field is set; pageSize, offset, results and hasMore are not passed to it.
        MessagingHelpers.checkArgsSecondAndThird(query, sessionId, locale, dataSource);
        this.query = query;
        this.sessionId = sessionId;
        this.pageSize = pageSize;
        this.locale = locale;
        this.dataSource = dataSource;
        this.offset = offset;
        this.results = results;
        this.hasMore = hasMore;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadId)) return false;
        ThreadId that = (ThreadId) other;
        return Preconditions2.areEqual(this.query, that.query)
                && Preconditions2.areEqual(this.sessionId, that.sessionId)
                && this.pageSize == that.pageSize
                && Preconditions2.areEqual(this.locale, that.locale)
                && Preconditions2.areEqual(this.dataSource, that.dataSource)
                && this.offset == that.offset
                && Preconditions2.areEqual(this.results, that.results)
                && this.hasMore == that.hasMore;
    }

    @Override
    public int hashCode() {
        // Mixed in field order. The ints pageSize and offset are added directly and multiplied by
        // 31 before the next field is combined.
        int result = CoroutineUtils.stringHash(query);
        result = (StringFormatter3.combineString(sessionId, result) + pageSize) * 31;
        result = StringFormatter3.combineString(locale, result);
        result = (StringFormatter3.combine(dataSource, result) + offset) * 31;
        result = StringFormatter3.combine(results, result);
        return BoolHash.finish(hasMore, result);
    }

}
