/*
 * Tests a long taken from the argument against threshold and returns the answer as a boxed
 * Boolean. Kind decides both where the long comes from and which comparison applies.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Function1 that compares a long taken from its argument with a threshold. */
public final class LongComparisonFunction extends LambdaBase implements Function1 {

    public final int kind;
    public final long threshold;

    public LongComparisonFunction(long threshold, int kind) {
        super(1);
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object obj) {
        long arg;
        switch (kind) {
            case 0:
                Number number = (Number) obj;
                Preconditions2.requireNonNull(number);
                // The negated greater-than lets equal values pass: 5 against threshold 5 gives
                // true, and kind 2 behaves the same way.
                return !(number.longValue() > threshold);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                Preconditions2.requireNonNull(entry);
                arg = CollectionFactory.toLong(entry.getValue());
                // This comparison is strict, so a value equal to threshold gives false; kind 5 and
                // the default branch compare the same way.
                return arg < threshold;
            case 2:
                TimeHolder holder2 = (TimeHolder) obj;
                Preconditions2.requireNonNull(holder2);
                return !(holder2.time > threshold);
            case 3:
                CountedEntry sel = (CountedEntry) obj;
                Preconditions2.requireNonNull(sel);
                return sel.value == threshold;
            case 4:
                arg = CollectionFactory.toLong(obj);
                // True only when arg lies more than 60000 below threshold. With threshold 100000,
                // arg 39999 gives a difference of 60001 and so true, while arg 40000 gives exactly
                // 60000 and so false.
                return threshold - arg > 60000L;
            case 5:
                TimedHolder holder5 = (TimedHolder) obj;
                Preconditions2.requireNonNull(holder5);
                return holder5.timestamp < threshold;
            default:
                arg = CollectionFactory.toLong(obj);
                return arg < threshold;
        }
    }
}
