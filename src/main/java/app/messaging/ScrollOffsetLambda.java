/*
 * Handles selection of a marker by index: stores the index in $mapMarkerClickedIndex, then tells
 * $lazyCollectionController to move to that item. The second argument is ignored.
 */
package app.messaging;

import kotlin.Unit;

public final class ScrollOffsetLambda extends LambdaBase implements BiInvokable {
    public final MutableStateHolder2 $mapMarkerClickedIndex;
    public final InboxIleKillSwitchCache this$0;
    public final double $scrollOffsetPx;
    public final CarouselController $lazyCollectionController;

    public ScrollOffsetLambda(MutableStateHolder2 mapMarkerClickedIndex, CarouselController lazyCollectionController, InboxIleKillSwitchCache inboxIleKillSwitchCache, double scrollOffsetPx) {
        super(2);
        this.$mapMarkerClickedIndex = mapMarkerClickedIndex;
        this.this$0 = inboxIleKillSwitchCache;
        this.$scrollOffsetPx = scrollOffsetPx;
        this.$lazyCollectionController = lazyCollectionController;
    }

    @Override
    public Object invoke(Object first, Object second) {
        int index = Boxes.toInt(first);
        BindingHelpers.setIntValue(this.$mapMarkerClickedIndex, index);
        InboxIleKillSwitchCache inboxIleKillSwitchCache = this.this$0;
        double offset = this.$scrollOffsetPx;
        // Interior indices pass $scrollOffsetPx, while index 0 and an index equal to the marker
        // count use ContextUtil.defaultValue(). With 5 markers, index 2 gets the offset, and 0 and
        // 5 get the default.
        this.$lazyCollectionController.setItem(index,
                Boxes.toInt(index != 0 && index != CoroutineErrors.getLength(inboxIleKillSwitchCache.carouselState.markers) ? (Object) Double.valueOf(offset) : ContextUtil.defaultValue()));
        return Unit.INSTANCE;
    }
}
