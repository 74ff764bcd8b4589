/*
 * Value object for one loaded message list: the items, plus flags saying whether more messages
 * exist before and after them. Equality compares all three fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class MessageListState extends DataClassSuper {
    public final List items;
    public final boolean hasMoreBefore;
    public final boolean hasMoreAfter;

    public MessageListState(List items, boolean z, boolean z2) {
        super(0);
        // Items must be non-null; the two flags are stored as given.
        Preconditions2.checkParameterNotNull(items);
        this.items = items;
        this.hasMoreBefore = z;
        this.hasMoreAfter = z2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageListState)) {
            return false;
        }
        MessageListState messageListState = (MessageListState) obj;
        if (Preconditions2.areEqual(this.items, messageListState.items) && this.hasMoreBefore == messageListState.hasMoreBefore && this.hasMoreAfter == messageListState.hasMoreAfter) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from the items' hash, folds in hasMoreBefore, then hasMoreAfter, the same three
        // fields equals checks, so equal states hash alike.
        return BooleanHashHelper.combine(this.hasMoreAfter, BooleanHashHelper.combineScaled(this.hasMoreBefore, CoroutineUtils.hashOf(this.items)));
    }
}
