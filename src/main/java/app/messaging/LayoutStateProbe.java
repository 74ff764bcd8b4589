/*
 * Evaluates one of several small queries or actions, chosen by selector, over a stored target and
 * integer. Cases 2 and 7 read lazy list layout info to judge how close the last visible item is to
 * the end. Other cases build a spec, select an item, set a view layer type or pass the integer to
 * a callback. Actions return Unit, and queries return their own value.
 */
package app.messaging;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import com.google.common.collect.Collections2;

public final class LayoutStateProbe extends LambdaBase implements Function0 {
    public final int selector;
    public final Object target;
    public final int value;

    public LayoutStateProbe(Object target, int value, int selector) {
        super(0);
        this.selector = selector;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new CircleSpec(this.value, 1);
            case 1:
                ((BotCtaState) this.target).select(this.value);
                break;
            case 2: {
                LazyListState state = (LazyListState) this.target;
                LazyItemInfo layoutInfo = UiHelpers2.extractLazyItemInfo(state);
                int totalItemsCount = layoutInfo.totalItemsCount;
                VisibleItem lastVisibleItem = (VisibleItem) Collections2.lastOrNull(layoutInfo.visibleItems);
                int lastIndex = lastVisibleItem != null ? ((MeasuredItem) lastVisibleItem).index : Integer.MIN_VALUE;
                // True only while B4U holds, the list is non-empty and the last visible index is
                // within value of the end. With 20 items and value 3, index 17 or higher
                // qualifies; no visible item gives Integer.MIN_VALUE, which never does.
                return state.B4U() && totalItemsCount > 0 && lastIndex >= totalItemsCount - this.value;
            }
            case 3: {
                View view = (View) this.target;
                int layerType = this.value;
                // Changing the layer type only when it differs avoids a redundant call on repeated
                // invocations.
                if (view.getLayerType() != layerType) {
                    view.setLayerType(layerType, null);
                }
                break;
            }
            case 7: {
                LazyListState state = (LazyListState) this.target;
                VisibleItem lastVisibleItem = (VisibleItem) Collections2.lastOrNull(UiHelpers2.extractLazyItemInfo(state).visibleItems);
                int totalItemsCount = UiHelpers2.extractLazyItemInfo(state).totalItemsCount;
                boolean nearEnd = false;
                int index;
                Integer itemIndex;
                // An empty list, no visible item or a last visible index of 0 yields nearEnd false
                // and a null index. Otherwise, with 20 items, index 16 and value 3, the remaining
                // count 20 - 16 - 1 = 3 is within the threshold, so nearEnd is true.
                if (totalItemsCount != 0 && lastVisibleItem != null && (index = ((MeasuredItem) lastVisibleItem).index) != 0) {
                    if (totalItemsCount - index - 1 <= this.value) {
                        nearEnd = true;
                    }
                    itemIndex = index;
                } else {
                    itemIndex = null;
                }
                ScrollStatus scrollStatus = new ScrollStatus();
                scrollStatus.nearEnd = nearEnd;
                scrollStatus.itemIndex = itemIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return scrollStatus;
            }
            default:
                IntCallbacks.invokeWithInt((Function1) this.target, this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
