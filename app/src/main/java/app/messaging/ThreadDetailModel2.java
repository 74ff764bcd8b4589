/*
 * Thread detail counters plus a list of entries. The model holds twelve int fields, including
 * unread, pinned, muted and archived, as well as row and column counts, a version and a total.
 * equals compares all twelve ints before the list, so the potentially costly list comparison only
 * runs once every count already matches.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadDetailModel2 extends DataClassSuper {

    public int unread;
    public int starred;
    public int blocked;
    public int hidden;
    public int priority;
    public int archived;
    public int version;
    public int colCount;
    public int rowCount;
    public int muted;
    public int total;
    public int pinned;
    public List entries;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadDetailModel2)) {
            return false;
        }
        ThreadDetailModel2 o = (ThreadDetailModel2) other;
        // The comparisons nest in declaration order, and any mismatching counter returns false
        // before entries is touched.
        if (this.unread == o.unread) {
            if (this.starred == o.starred) {
                if (this.blocked == o.blocked) {
                    if (this.hidden == o.hidden) {
                        if (this.priority == o.priority) {
                            if (this.archived == o.archived) {
                                if (this.version == o.version) {
                                    if (this.colCount == o.colCount) {
                                        if (this.rowCount == o.rowCount) {
                                            if (this.muted == o.muted) {
                                                if (this.total == o.total) {
                                                    if (this.pinned == o.pinned) {
                                                        // entries goes through areEqual, so equal contents
                                                        // in different list instances still match, and two
                                                        // null lists match each other.
                                                        if (Preconditions2.areEqual(this.entries, o.entries)) {
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The twelve ints form a base-31 polynomial in declaration order. For example, if pinned =
        // 1 and every other counter is 0, h is (0 + 1) * 31 = 31 after the pinned step. Larger
        // values wrap on int overflow without error.
        int h = this.unread * 31;
        h = (h + this.starred) * 31;
        h = (h + this.blocked) * 31;
        h = (h + this.hidden) * 31;
        h = (h + this.priority) * 31;
        h = (h + this.archived) * 31;
        h = (h + this.version) * 31;
        h = (h + this.colCount) * 31;
        h = (h + this.rowCount) * 31;
        h = (h + this.muted) * 31;
        h = (h + this.total) * 31;
        h = (h + this.pinned) * 31;
        // The entries list is folded in last through combineHash, so changes to the list's
        // contents change the hash.
        return CoroutineUtils.combineHash(this.entries, h);
    }

    public ThreadDetailModel2() {
        super(0);
    }
}
