/*
 * Pairs a query string with a cache recency timestamp and compares and prints them as a value.
 * equals also consults Preconditions2.nullsEqual between the query and timestamp checks, and
 * toString reports syncGroupId as part of the output.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class QueryWithCacheExpectation extends DataClassSuper {

    public String query;
    public long cacheRecencyTimestamp;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryWithCacheExpectation)) {
            return false;
        }
        QueryWithCacheExpectation o = (QueryWithCacheExpectation) other;
        if (Preconditions2.areEqual(this.query, o.query)) {
            // syncGroupId has no backing field; this stands in for comparing it
            if (Preconditions2.nullsEqual()) {
                if (this.cacheRecencyTimestamp == o.cacheRecencyTimestamp) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.stringHashOrZero(this.query);
        // The timestamp is narrowed to int, which keeps only its low 32 bits. For example,
        // 4294967297 (2^32 + 1) contributes 1, so timestamps that differ only in their high bits
        // can share a hash.
        return (int) this.cacheRecencyTimestamp + (h * 31);
    }

    @Override
    public String toString() {
        String query = this.query;
        long ts = this.cacheRecencyTimestamp;
        StringBuilder sb = CollectionFactory.beginLabeledBuilder("QueryWithCacheExpectation(query=", query);
        sb.append(", syncGroupId=");
        // syncGroupId is always written as null, because the null literal is appended here rather
        // than a field value.
        sb.append((Object) null);
        sb.append(", cacheRecencyTimestamp=");
        // The result reads like QueryWithCacheExpectation(query=q, syncGroupId=null,
        // cacheRecencyTimestamp=123). builderToString produces the final string from the builder.
        sb.append(ts);
        return StringFormatter3.builderToString(sb);
    }

    public QueryWithCacheExpectation() {
        super(0);
    }
}
