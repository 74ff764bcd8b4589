/*
 * One-argument predicate or action built around an int value, with the kind choosing the body.
 * Kind 7 tests a count against the value, kind 8 tests a range's start, and kind 9 dispatches
 * actions. The other kinds return the value boxed; all of them except kind 4 first pass the
 * argument to a consume call.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThresholdPredicate extends LambdaBase implements Function1 {
    public final int value;
    // Selects which captured lambda body invoke runs.
    public final int kind;

    public ThresholdPredicate(int i) {
        super(1);
        this.kind = i;
        // The single-argument form sets value 1 for kind 5 and 2 for every other kind.
        this.value = 5 - i != 0 ? 2 : 1;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.kind) {
            case 4:
                break;
            case 7: {
                CountHolder countHolder = (CountHolder) obj;
                Preconditions2.checkNotNull(countHolder);
                boolean z = false;
                // A count equal to the value passes: with value 2, any count of 2 or less gives
                // true.
                if (countHolder.count <= this.value) {
                    z = true;
                }
                return z;
            }
            case 8: {
                IntRange range = (IntRange) obj;
                Preconditions2.checkNotNull(range);
                boolean z = false;
                // True only for a nonempty range starting in [0, value): with value 3, range 1..4
                // passes while -1..2 and 3..5 fail.
                if (!(range.isEmpty() || range.getFirst() < 0 || range.getFirst() >= this.value)) {
                    z = true;
                }
                return z;
            }
            case 9: {
                ActionRunner6 runner = (ActionRunner6) obj;
                Preconditions2.checkNotNullAt(runner, 0);
                runner.dispatchAll(new ProgressBinding(12), new Object[0]);
                int i = this.value;
                IntHolder intHolder = new IntHolder();
                intHolder.value = i;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                runner.dispatchAll(new IndexedAction(i, 0), new Object[]{intHolder});
                return Unit.INSTANCE;
            }
            default:
                DrawableFactory.consumeValue(obj);
                break;
        }
        return Integer.valueOf(this.value);
    }

    public ThresholdPredicate(int i, int i2) {
        super(1);
        this.kind = i2;
        this.value = i;
    }
}
