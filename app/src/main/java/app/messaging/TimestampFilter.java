/*
 * A predicate whose test is chosen by the mode int and compares its argument with the stored long.
 * Mode 0 accepts events at least 60000 older than that long, mode 1 requests whose byte count
 * equals it, and any other mode values whose CollectionUtils2.sizeOf is strictly smaller.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class TimestampFilter extends LambdaBase implements Function1 {
    public final int ItemIconLvt;
    public final long ItemReadReceiptLvt;

    public TimestampFilter(long j, int i) {
        super(1);
        this.ItemIconLvt = i;
        this.ItemReadReceiptLvt = j;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.ItemIconLvt) {
            case 0:
                TimedEvent timedEvent = (TimedEvent) obj;
                Preconditions2.checkNotNullParameter(timedEvent);
                // With a stored value of 100000, a timestamp of 40000 gives exactly 60000 and
                // passes, while 40001 fails.
                if (this.ItemReadReceiptLvt - timedEvent.timestamp >= 60000) {
                    return true;
                }
                return false;
            case 1:
                SortedByteRangeRequest request = (SortedByteRangeRequest) obj;
                Preconditions2.checkNotNullParameter(request);
                if (request.requestBytes == this.ItemReadReceiptLvt) {
                    return true;
                }
                return false;
            default:
                return Boolean.valueOf(CollectionUtils2.sizeOf(obj) < this.ItemReadReceiptLvt);
        }
    }
}
