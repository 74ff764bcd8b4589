/*
 * Five-argument callback that passes the stored item count to the owner's countListener. It does
 * so only when the first argument flags a data change and the owner's state is not enabled; the
 * remaining arguments are unboxed or checked and then ignored.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class ItemCountVisibleLambda extends LambdaBase implements Function5 {
    public final int numItems;
    public final VisibilityOwner outer;

    public ItemCountVisibleLambda(VisibilityOwner outer, int numItems) {
        super(5);
        this.outer = outer;
        this.numItems = numItems;
    }

    @Override // app.messaging.QuintFunction
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        boolean isDataChange = CollectionFactory.unboxBoolean(p1);
        ((Number) p3).longValue();
        UiHelpers.validateIntPair(p4, p5);
        if (isDataChange && !this.outer.state.isEnabled) {
            ViewHelpers.invokeFunction(this.outer.countListener, this.numItems);
        }
        return Unit.INSTANCE;
    }
}
