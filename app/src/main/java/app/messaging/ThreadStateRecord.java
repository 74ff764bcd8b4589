/*
 * Ties a count, a mute flag, a SyncStatus and a CallbackHolder6 owner into one comparable record.
 * equals checks the two primitives before the two object fields, so areEqual only runs on status
 * and owner when count and isMuted already agree. hashCode follows the same order.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadStateRecord extends DataClassSuper {

    public int count;
    public boolean isMuted;
    public SyncStatus status;
    public CallbackHolder6 owner;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadStateRecord)) {
            return false;
        }
        ThreadStateRecord o = (ThreadStateRecord) other;
        if (this.count == o.count) {
            if (this.isMuted == o.isMuted) {
                if (Preconditions2.areEqual(this.status, o.status)) {
                    if (Preconditions2.areEqual(this.owner, o.owner)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed is count times 31. For example, count 2 gives 62 before isMuted is folded in.
        int h = this.count * 31;
        h = BooleanHashHelper.combineBoolean(this.isMuted, h);
        h = StringFormatter3.combineObject(this.status, h);
        return CoroutineUtils.combineHash(this.owner, h);
    }

    public ThreadStateRecord() {
        super(0);
    }
}
