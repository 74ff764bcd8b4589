/*
 * A placement callback with two modes. For a non-zero `kind` it computes the cursor rectangle in
 * the current text layout and asks the scroller position to update from it. It then places the
 * child shifted by the resulting scroll offset. For kind 0 it clamps the scroll state's value to
 * `[0, index]` and places the target with that offset negated on the scroll axis.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollPlaceAction implements DatabaseOperation, Function1 {
    public final int index;
    public final int kind;
    public final Object source;
    public final Object target;

    public ScrollPlaceAction(int i, int i2, Object obj, Object obj2) {
        this.kind = i2;
        this.source = obj;
        this.index = i;
        this.target = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            VerticalScrollLayout layout = (VerticalScrollLayout) this.source;
            PlaceableItem placeable = (PlaceableItem) this.target;
            int i = this.index;
            PlacementContext context = (PlacementContext) obj;
            int i2 = layout.cursorOffset;
            TransformedTextInfo textInfo = layout.transformedText;
            LayoutResultHolder resultHolder = (LayoutResultHolder) layout.layoutResultProvider.invoke();
            TextLayoutInfo layoutInfo = resultHolder != null ? resultHolder.layout : null;
            // The cursor offset is mapped from original to transformed text before the rectangle
            // lookup. With no layout yet, a default rectangle is used.
            BringIntoViewRequest cursorRect = layoutInfo != null ? layoutInfo.getCursorRect(textInfo.offsetMapping.originalToTransformed(i2)) : BringIntoViewRequest.DEFAULT;
            int cursorWidth = DensityUtils.toRoundedPx(context, 2.0f);
            float f = cursorRect.left;
            float f2 = cursorRect.top;
            float f3 = cursorRect.bottom;
            // The rectangle keeps the cursor's left, top and bottom, and its width is 2 dp rounded
            // to pixels.
            BringIntoViewRequest rect = new BringIntoViewRequest(f, f2, cursorWidth + f, f3);
            ScrollerPosition scrollerPosition = layout.scrollerPosition;
            scrollerPosition.update(ScrollAxis.Vertical, rect, i, placeable.height);
            // The child is moved up by the current scroll offset, rounded to whole pixels.
            PlacementContext.placeRelative(context, placeable, 0, Math.round(-scrollerPosition.offsetState.getFloatValue()));
        } else {
            ScrollableLayout scrollable = (ScrollableLayout) this.source;
            int i4 = this.index;
            Object obj2 = this.target;
            PlacementContext context2 = (PlacementContext) obj;
            int offset = scrollable.scrollState.scrollValue.getIntValue();
            int i5 = 0;
            // The scroll value is clamped to `[0, i4]`. For example, a value of 150 with `i4` of
            // 100 places the content at -100.
            if (offset < 0) {
                offset = 0;
            }
            if (offset > i4) {
                offset = i4;
            }
            int i6 = -offset;
            // A vertical layout moves the offset into y. A horizontal layout leaves it in x.
            if (scrollable.isVertical) {
                i5 = i6;
                i6 = 0;
            }
            context2.placeWith(new OffsetPlaceAction(obj2, i6, i5, 0));
        }
        return Unit.INSTANCE;
    }
}
