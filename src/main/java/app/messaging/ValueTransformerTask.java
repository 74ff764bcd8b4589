/*
 * One-argument function whose kind picks the action: kind 3 compares the argument's wrapped result
 * value with the stored comparable, kind 4 logs a debug line built from the stored value, and any
 * other kind passes the stored value to ResultWrapper.record.
 */
package app.messaging;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueTransformerTask implements Function, Function1 {

    public final int kind;

    public final Object value;

    public ValueTransformerTask(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 3:
                // Only kind 3 returns the comparison result; the argument must be a ResultWrapper4
                // and value a Comparable. Every other kind returns Unit.
                return CollectionFactory.compareValues(((ResultWrapper4) obj).result.getValue(), (Comparable) this.value);
            case 4:
                {
                    Object current = this.value;
                    Logger3 logger = LoggerHolder2.instance;
                    String message = CollectionFactory.concat("] Secure PSM read complete (bonding)", CollectionFactory.format(current, StringTable8.getConstant(49)));
                    logger.d(StringTable8.getConstant(48), message);
                    break;
                }
            default:
                ResultWrapper.record(this.value);
                break;
        }

        return Unit.INSTANCE;
    }
}
