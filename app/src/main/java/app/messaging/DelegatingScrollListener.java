/*
 * Five-argument listener that forwards its arguments to the coordinator's scroll callback when one
 * is set. The third argument is converted to a long and the last two to ints; the first two pass
 * through unchanged.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class DelegatingScrollListener extends LambdaBase implements Function5 {
    public final ScrollCoordinator this$0;

    public DelegatingScrollListener(ScrollCoordinator scrollCoordinator) {
        super(5);
        this.this$0 = scrollCoordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        long jAsLong = CollectionFactory.asLong(obj3);
        int iAsInt = CollectionFactory.asInt(obj4);
        int iAsInt2 = CollectionFactory.asInt(obj5);
        // The callback is read on each call, so setting or clearing it later affects the next
        // event.
        Function5 quintFunction = this.this$0.scrollCallback;
        if (quintFunction != null) {
            quintFunction.invoke(obj, obj2, Long.valueOf(jAsLong), Integer.valueOf(iAsInt), Integer.valueOf(iAsInt2));
        }
        return Unit.INSTANCE;
    }
}
