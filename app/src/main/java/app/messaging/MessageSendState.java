/*
 * Immutable snapshot of a message's send status, with a text, a list, two counts, two timestamps
 * and a flag. The constructor rejects a null list. All eight fields take part in equals and
 * hashCode, and both methods must keep covering the same set of fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class MessageSendState extends DataClassSuper implements MessageMetadata3 {

    public final long secondTimestamp;

    public final long firstTimestamp;

    public final MessageStatus status;

    public final List items;

    public final boolean flag;

    public final int secondCount;

    public final int firstCount;

    public final String text;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares the primitives and status by value or reference, and text and items with
        // null-tolerant equality. It stops at the first difference.
        if (!(o instanceof MessageSendState) || this.firstTimestamp != ((MessageSendState) o).firstTimestamp || this.secondTimestamp != ((MessageSendState) o).secondTimestamp || !Preconditions2.areEqual(this.text, ((MessageSendState) o).text) || this.firstCount != ((MessageSendState) o).firstCount || this.secondCount != ((MessageSendState) o).secondCount || this.status != ((MessageSendState) o).status || !Preconditions2.areEqual(this.items, ((MessageSendState) o).items) || this.flag != ((MessageSendState) o).flag) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long first = this.firstTimestamp;
        // The seed is firstTimestamp folded to an int by XOR-ing its high half into its low half,
        // then multiplied by 31. For example, firstTimestamp 1 gives (1 ^ 0) * 31 = 31, which then
        // seeds the secondTimestamp hash.
        int hashLongWith = StringFormatter3.hashLongWith(this.secondTimestamp, ((int) (first ^ (first >>> 32))) * 31);
        // Continues the chain in a fixed order: text, then firstCount, then secondCount (each step
        // times 31), then status, items and finally flag. Reordering the steps changes every hash
        // value.
        return BooleanHashHelper.hashBoolean(this.flag, StringFormatter3.hashObjectWith(this.items, StringFormatter3.hashObjectWith(this.status, (((StringFormatter3.seededHash(this.text, hashLongWith) + this.firstCount) * 31) + this.secondCount) * 31)));
    }

    @NeverInline
    public MessageSendState(MessageStatus messageSendStatus, String text, List items, int firstCount, int secondCount, long firstTimestamp, long secondTimestamp, boolean flag) {
        super(0);
        // items is checked before any field is set, so items is never null on a constructed
        // instance; text and status are not checked.
        Preconditions2.checkNotNullList(items);
        this.firstTimestamp = firstTimestamp;
        this.secondTimestamp = secondTimestamp;
        this.text = text;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.status = messageSendStatus;
        this.items = items;
        this.flag = flag;
    }
}
