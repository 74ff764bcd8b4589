/*
 * Wraps the smaller of two ints as a two-argument function whose metadata points at
 * DimensionUtils.min.
 */
package app.messaging;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to {@code min(int, int)}.
 */
public final class MinRef extends FunctionReferenceImpl implements SuspendFunction2 {

    public static final MinRef INSTANCE = new MinRef();

    public MinRef() {
        super(2, DimensionUtils.class, "min", "min(II)I", 1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int first = CollectionFactory.toInt(p1);
        int second = CollectionFactory.toInt(p2);
        // Both arguments are unboxed first, so for 3 and 7 this returns a boxed 3.
        return Integer.valueOf(Math.min(first, second));
    }
}
