/*
 * Mutable holder for a list of items that serves as a ThreadKeyResult. Equality compares the two
 * lists through Preconditions2.areEqual, and the hash is the list's own hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class ThreadDeltaList extends DataClassSuper implements ThreadKeyResult {
    /**
     * Public and non-final, and left null by the constructor, so it has to be assigned before
     * hashCode is called.
     */
    public List items;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ThreadDeltaList)) {
                return false;
            }
            ThreadDeltaList threadDeltaList = (ThreadDeltaList)other;
            if (!Preconditions2.areEqual(this.items, threadDeltaList.items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    public ThreadDeltaList() {
        super(0);
    }
}
