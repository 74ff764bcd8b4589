/*
 * Six message-style counters, of which only totalCount, errorCount, pendingCount and retryCount
 * take part in equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class PaddingSpec extends DataClassSuper {

    public int totalCount;
    public int errorCount;
    public int pendingCount;
    public int retryCount;
    public int failedCount;
    public int sentCount;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaddingSpec)) {
            return false;
        }
        PaddingSpec o = (PaddingSpec) other;
        // failedCount and sentCount are never read here, so two instances that differ only in
        // those counters compare equal.
        if (this.totalCount == o.totalCount) {
            if (this.errorCount == o.errorCount) {
                if (this.pendingCount == o.pendingCount) {
                    if (this.retryCount == o.retryCount) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is a base-31 polynomial over the four compared counters. For example, 1, 2, 3
        // and 4 give ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently.
        int h = this.totalCount * 31;
        h = (h + this.errorCount) * 31;
        h = (h + this.pendingCount) * 31;
        return h + this.retryCount;
    }

    public PaddingSpec() {
        super(0);
    }
}
