/*
 * Evaluates one of three closures, chosen by selector, over a stored target and float. These are
 * an elevation change on a view, a check whether a lazy list can scroll further, or the target's
 * float multiplied by value.
 */
package app.messaging;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.google.common.collect.Collections2;

public final class ListScrollProbe extends LambdaBase implements Function0 {
    public final int selector;
    public final float value;
    public final Object target;

    public ListScrollProbe(Object target, float value, int selector) {
        super(0);
        this.selector = selector;
        this.value = value;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                if (this.value != 0.0f) {
                    ((View) this.target).setElevation(0.0f);
                }
                return Unit.INSTANCE;
            case 1: {
                LazyItemInfo layoutInfo = UiHelpers2.extractLazyItemInfo((LazyListState) this.target);
                int totalItemsCount = layoutInfo.totalItemsCount;
                boolean canScrollFurther = false;
                // An empty list or a list with no visible item counts as unable to scroll further.
                if (totalItemsCount != 0) {
                    VisibleItem lastVisibleItem = (VisibleItem) Collections2.lastOrNull(layoutInfo.visibleItems);
                    if (lastVisibleItem != null) {
                        MeasuredItem item = (MeasuredItem) lastVisibleItem;
                        // More items follow, or the last item still extends past the viewport by more than the threshold
                        if (item.index < totalItemsCount - 1 || item.offset + item.size - (layoutInfo.viewportEndOffset - layoutInfo.viewportStartOffset) > this.value) {
                            canScrollFurther = true;
                        }
                    }
                }
                return canScrollFurther;
            }
            default:
                return ((FloatConsumer) this.target).readFloat() * this.value;
        }
    }
}
