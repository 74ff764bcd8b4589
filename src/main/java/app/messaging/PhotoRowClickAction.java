/*
 * Handles three five-argument callbacks for a photo carousel, selected by caseIndex, with the
 * three Object fields cast to different types in each case. Case 0 handles a click that may scroll
 * to the last photo row. Case 1 reports the visible range to a listener. The default case turns
 * the visible and focused positions into the carousel's selected index and selected item.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

public final class PhotoRowClickAction extends LambdaBase implements MessageOptions {
    public final int caseIndex;
    public final Object holder;
    public final Object sink;
    public final Object state;

    public PhotoRowClickAction(int caseIndex, Object holder, Object sink, Object state) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.holder = holder;
        this.sink = sink;
        super(5);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int i = this.caseIndex;
        int index = 0;
        switch (i) {
            case 0:
                boolean clicked = CollectionUtils2.toBoolean(p1);
                ((Number) p3).longValue();
                UiHelpers.validateIntPair(p4, p5);
                PhotoRowConfig photoRowConfig = (PhotoRowConfig) this.state;
                // Nothing happens here, not even onClick, unless scrollOnClick is set and the
                // click flag is true.
                if (photoRowConfig.scrollOnClick && clicked) {
                    int rowCount = DrawableFactory.intValueOf(this.holder);
                    if (rowCount > 0) {
                        CarouselController carouselController = (CarouselController) this.sink;
                        // Scrolls to the last row: with rowCount 3 the key is photo_row_2. With no
                        // rows the scroll is skipped, but onClick still runs.
                        String rowKey = StringUtils2.concat("photo_row_", rowCount - 1);
                        carouselController.scrollToKey(ScrollAlignment.DEFAULT, rowKey, 0);
                    }
                    photoRowConfig.onClick.invoke();
                    break;
                }
                break;
            case 1:
                int firstVisible = CollectionUtils2.toInt(p1);
                UiHelpers.validateIntPair(p2, p3);
                DrawableFactory.checkNotNullValue(p4);
                int lastVisible = CollectionUtils2.toInt(p5);
                ImmutableList immutableList = (ImmutableList) this.holder;
                VisibleRangeListener visibleRangeListener = (VisibleRangeListener) this.state;
                ((AtomicInteger) this.sink).set(lastVisible);
                // lastVisible has already been stored in the sink at this point, even when no
                // listener is set.
                if (visibleRangeListener != null) {
                    // Positions are shifted down by one and clamped at 0. For example, first 3 and
                    // last 7 become 2 and 6, while first 0 and last 0 both become 0.
                    int start = firstVisible - 1;
                    int end = lastVisible - 1;
                    if (start < 0) {
                        start = 0;
                    }
                    if (end >= 0) {
                        index = end;
                    }
                    visibleRangeListener.onVisibleRangeChanged(null, immutableList, null, start, index, false);
                    break;
                }
                break;
            default:
                int firstIndex = CollectionUtils2.toInt(p1);
                UiHelpers.validateIntPair(p2, p3);
                int focusedIndex = CollectionUtils2.toInt(p4);
                int lastIndex = CollectionUtils2.toInt(p5);
                PhotoCarouselSection section = (PhotoCarouselSection) this.state;
                CallerContext callerContext = PhotoCarouselSection.CALLER_CONTEXT;
                int size = section.data.items.size();
                // prefer the last item when it is visible, then the focused one, then the first visible
                selection:
                {
                    // Traced with 5 items: lastIndex 4 selects 4; lastIndex 2 with focusedIndex 3
                    // selects 3. With no valid focus, firstIndex 2 selects 2, while a firstIndex
                    // of 7 or -1 selects 0.
                    if (size > 0 && lastIndex == size - 1) {
                        index = lastIndex;
                        if (lastIndex >= 0) {
                            break selection;
                        }
                    } else if (focusedIndex >= 0 && focusedIndex < size) {
                        index = focusedIndex;
                        break selection;
                    }
                    if (firstIndex >= 0) {
                        index = firstIndex;
                        if (firstIndex >= size) {
                            index = 0;
                        }
                    } else {
                        index = 0;
                    }
                }
                MutableStateHolder2 selector = (MutableStateHolder2) this.holder;
                // The selection is written only when it differs from the current one.
                if (index != UiHelpers.unboxInt(selector)) {
                    selector.setSelectedIndex(index);
                }
                int size2 = section.data.items.size();
                // The selected item follows the same preference without the first-visible
                // fallback: the last item if it is visible, else the focused one if it is in
                // range, else index -1.
                if (size2 <= 0 || lastIndex != size2 - 1) {
                    lastIndex = (focusedIndex < 0 || focusedIndex >= size2) ? -1 : focusedIndex;
                }
                SelectedItemHolder selectedItemHolder = (SelectedItemHolder) this.sink;
                selectedItemHolder.selectedItem = (CarouselItem) ListUtils2.getOrNull(section.data.items, lastIndex);
                SelectedItemHolder.notifyChanged(selectedItemHolder);
                break;
        }
        return Unit.INSTANCE;
    }
}
