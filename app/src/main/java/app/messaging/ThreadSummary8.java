/*
 * Summarizes a thread by creation time, title, last activity, snippet and participants. equals and
 * hashCode cover all five fields in declaration order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadSummary8 extends DataClassSuper {
    public long createdAt;
    public String title;

    public long lastActive;
    public String snippet;

    public List participants;

    public ThreadSummary8() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThreadSummary8)) return false;
        ThreadSummary8 threadSummary8 = (ThreadSummary8) other;
        if (this.createdAt != threadSummary8.createdAt) return false;
        if (!EqualityHelper.areEqual(this.title, threadSummary8.title)) return false;
        if (this.lastActive != threadSummary8.lastActive) return false;
        if (!EqualityHelper.areEqual(this.snippet, threadSummary8.snippet)) return false;
        return EqualityHelper.areEqual(this.participants, threadSummary8.participants);
    }

    @Override
    public int hashCode() {
        // The cast binds before the multiply. createdAt is folded to an int by xoring its high
        // word into its low word, and that int is then multiplied by 31; createdAt 1L << 32 folds
        // to 1 and seeds 31.
        int result = (int) (this.createdAt ^ (this.createdAt >>> 32)) * 31;
        result = StringFormatter3.combineStringHash(this.title, result);
        result = StringFormatter3.combineLongHash(this.lastActive, result);
        // The hash of snippet is added and the sum is multiplied by 31 before participants is
        // folded in.
        result = (result + MiscUtils.hashCodeOrZero(this.snippet)) * 31;
        result = CoroutineUtils.combineHashWith(this.participants, result);
        return result;
    }
}
