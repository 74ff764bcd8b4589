/*
 * Five-argument callback that stores the first two integer arguments as the latest committed
 * scroll X and Y. It then forwards all five values, as boxed ints, to the coordinator's update
 * callback when one is set.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class CommittedDataUpdater extends LambdaBase implements Function5 {
    public final CommittedData $latestCommittedData;
    public final ScrollCoordinator this$0;

    public CommittedDataUpdater(ScrollCoordinator scrollCoordinator, CommittedData committedData) {
        super(5);
        this.$latestCommittedData = committedData;
        this.this$0 = scrollCoordinator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int iAsInt = CollectionFactory.asInt(obj);
        int iAsInt2 = CollectionFactory.asInt(obj2);
        int iAsInt3 = CollectionFactory.asInt(obj3);
        int iAsInt4 = CollectionFactory.asInt(obj4);
        int iAsInt5 = CollectionFactory.asInt(obj5);
        // The shared CommittedData is updated even when no update callback is set, so it always
        // holds the newest position.
        this.$latestCommittedData.scrollX = iAsInt;
        this.$latestCommittedData.scrollY = iAsInt2;
        Function5 quintFunction = this.this$0.updateCallback;
        if (quintFunction != null) {
            quintFunction.invoke(Integer.valueOf(iAsInt), Integer.valueOf(iAsInt2), Integer.valueOf(iAsInt3), Integer.valueOf(iAsInt4), Integer.valueOf(iAsInt5));
            return Unit.INSTANCE;
        }
        // Returns null instead of Unit when no callback is set, so the result shows whether the
        // values were forwarded.
        return null;
    }
}
