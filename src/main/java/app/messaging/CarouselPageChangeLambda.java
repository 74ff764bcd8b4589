/*
 * Five-argument callback that works out a carousel page index from its arguments and reports it
 * through the stored page-change function, but only when it differs from the page captured at
 * construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselPageChangeLambda extends LambdaBase implements Function5 {
    public final List $carouselItems;
    public final int $currentPage;
    public final Function1 $onPageChanged;

    public CarouselPageChangeLambda(List list, Function1 function1, int i) {
        super(5);
        this.$carouselItems = list;
        this.$currentPage = i;
        this.$onPageChanged = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int unboxInt = ParameterChecks.unboxIntAndCheck(obj, obj2);
        int unboxInt2 = CollectionFactory.unboxInt(obj3);
        ParameterChecks.checkArguments(obj4, obj5);
        List list = this.$carouselItems;
        // The third argument wins if it is a valid index into the captured list. Otherwise the
        // first is kept if valid, else page 0. With 4 items, (7, _, -1) gives 0 and (2, _, 5)
        // gives 2.
        if (unboxInt2 >= 0 && unboxInt2 < list.size()) {
            unboxInt = unboxInt2;
        } else if (unboxInt < 0 || unboxInt >= list.size()) {
            unboxInt = 0;
        }
        // Comparing with the captured page stops the callback from firing for the page already
        // shown.
        if (unboxInt != this.$currentPage) {
            ViewHelpers.invokeFunction(this.$onPageChanged, unboxInt);
        }
        return Unit.INSTANCE;
    }
}
