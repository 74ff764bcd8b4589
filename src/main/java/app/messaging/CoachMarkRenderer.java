/*
 * Builds a coach-mark component: a text block whose font scale is lowered until its measured
 * height fits a pixel budget, optionally preceded by an animated finger drawable. invoke receives
 * a measuring context and packed constraints, and measures the text through MeasureHelper2. It
 * then sizes the finger either from the host's recordingState geometry or from the height the text
 * leaves free. The captured fields are set once in the constructor and read on every call, so each
 * measurement pass starts again from $fontScale.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import androidx.core.math.MathUtils;

public final class CoachMarkRenderer extends LambdaBase implements SuspendFunction2 {
    public final float $fontScale;
    /**
     * $textRoomPx is the largest text height in pixels that stops the font-scale reduction, and it
     * is also passed to createText on every attempt.
     */
    public final int $textRoomPx;
    public final CoachMarkHost this$0;
    public final ComponentContext3 $this_render;
    public final Drawable $fingerDrawable;
    /**
     * The translation modifier, the bob effect and the bob handler all receive this same state, so
     * all three move the finger through one value.
     */
    public final FloatState $fingerTranslationY;
    public final BobAnimation $fingerBob;
    public final float $fingerBobPx;

    public CoachMarkRenderer(Drawable drawable, ComponentContext3 renderContext, FloatState translationY, BobAnimation bob, CoachMarkHost host, float fontScale, float fingerBobPx, int textRoomPx) {
        super(2);
        this.$fontScale = fontScale;
        this.$textRoomPx = textRoomPx;
        this.this$0 = host;
        this.$this_render = renderContext;
        this.$fingerDrawable = drawable;
        this.$fingerTranslationY = translationY;
        this.$fingerBob = bob;
        this.$fingerBobPx = fingerBobPx;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        ComponentContext3 measureContext = (ComponentContext3) p1;
        // The second argument is unwrapped to its packed long so that the same constraints can be
        // reused for every measurement pass below.
        long constraints = ((SignalLevelReader) p2).packedValue;
        Preconditions2.checkParameterNotNull(measureContext, 0);
        float fontScale = $fontScale;
        ComponentContext3 renderContext = $this_render;
        CoachMarkHost host = this$0;
        int textRoomPx = $textRoomPx;
        ComponentBoxRoot rootBox = ComponentBox.ROOT;
        ArrayList children = CollectionFactory.newArrayList();
        children.add(CoachMarkHost.createText(renderContext, host, fontScale, textRoomPx));
        MeasuredLayout measured = MeasureHelper2.componentWithConstraints(new ComponentResult(rootBox, null, null, null, null, null, null, null, children, false), measureContext, constraints);
        int height;
        // A null measurement counts as height 0. That ends the loop below at once whenever
        // $textRoomPx is not negative.
        if (measured != null) {
            height = measured.getHeight();
        } else {
            height = 0;
        }
        // Shrink the font scale step by step until the text fits into the available room.
        while (fontScale > 1.0F) {
            int roomPx = $textRoomPx;
            if (height <= roomPx) {
                break;
            }
            // Each pass lowers the scale by 0.071428575 and floors it at 1.0, so a start of 1.3
            // goes 1.2286, 1.1571, 1.0857, 1.0143, 1.0. Reaching 1.0 ends the loop even if the
            // text still overflows.
            fontScale = Math.max(fontScale - 0.071428575F, 1.0F);
            ComponentContext3 loopContext = $this_render;
            CoachMarkHost loopHost = this$0;
            ArrayList loopChildren = CollectionFactory.newArrayList();
            loopChildren.add(CoachMarkHost.createText(loopContext, loopHost, fontScale, roomPx));
            // The text is rebuilt and measured under the unchanged constraints, so the next height
            // comparison reflects only the new scale.
            MeasuredLayout remeasured = MeasureHelper2.componentWithConstraints(new ComponentResult(rootBox, null, null, null, null, null, null, null, loopChildren, false), measureContext, constraints);
            if (remeasured != null) {
                height = remeasured.getHeight();
                continue;
            }
            height = 0;
        }
        long spacing = Dimens.defaultSpacing();
        // contentHeight is the final text height plus the default spacing in pixels, and the
        // finger's room is derived from it.
        int contentHeight = height + measureContext.roundToPx(spacing);
        int maxFingerSize = StringResolver.resolveDimension(measureContext, 2132410379);
        Drawable drawable = $fingerDrawable;
        FloatState translationY = $fingerTranslationY;
        BobAnimation bob = $fingerBob;
        float bobPx = $fingerBobPx;
        ComponentContext3 textContext = $this_render;
        CoachMarkHost textHost = this$0;
        int textRoom = $textRoomPx;
        RecordingState recordingState = textHost.recordingState;
        int fingerSize;
        if (recordingState != null) {
            float halfSize = recordingState.itemSize / 2.0F;
            float centerOffset = recordingState.itemSpacing / 2.0F + halfSize;
            float startX = recordingState.startPadding + recordingState.horizontalOffset + halfSize;
            // For an expanded state with itemSize 40, startPadding 8, horizontalOffset 0,
            // extraWidth 0 and endPadding 8: halfSize is 20, startX is 28, and endX is
            // 28+40+0+8-23 = 53. When collapsed, endX is 28-23 = 5.
            float endX = (recordingState.isCollapsed ? startX : 2.0F * halfSize + startX + recordingState.extraWidth + recordingState.endPadding) - 1.15F * halfSize;
            float top = (float) contentHeight + (float) Math.ceil(recordingState.resources.getDimension(2132410372));
            fingerSize = ResourceHelpers.getDimensionPixelSize(recordingState, 2132410379);
            // When the default finger size does not fit this geometry, pickBestSize searches
            // between 0 and that size, using the fit function built from the same values.
            if (!RecordingState.fitsWithSize(recordingState, top, endX, centerOffset, startX, halfSize, fingerSize)) {
                fingerSize = ReactionPicker.pickBestSize(new ReactionNuxFingerFunction(recordingState, top, endX, centerOffset, startX, halfSize), 0, fingerSize);
            }
        } else {
            // Without recordingState, the finger gets the height the text leaves unused, clamped
            // to the range 0 to maxFingerSize. For availableHeight 300, contentHeight 220 and a
            // maximum of 96 this gives 80, and a negative leftover becomes 0.
            fingerSize = MathUtils.clamp(textHost.availableHeight - contentHeight, 0, maxFingerSize);
        }
        // A size of zero or less drops the drawable, so only the text is emitted.
        if (fingerSize <= 0) {
            drawable = null;
        }
        Alignment3 center = Alignment3.CENTER;
        ArrayList content = CollectionFactory.newArrayList();
        if (drawable != null) {
            ComponentBox fingerBox = ColumnFactory.withHandler(ColumnFactory.withEffect(TranslationModifiers.translateY(translationY, BackgroundBuilder.fillWidth(SizingHelpers.withMinHeight(rootBox, spacing))), new FingerBobEffect(bob, translationY, bobPx, 1), 0.0F, 0.0F),
                    FingerAnimations.bobHandler(bob, translationY, 8), 0.0F, 0.0F);
            ArrayList fingerChildren = CollectionFactory.newArrayList();
            ViewHelpers.addDrawableItem(drawable, ModifierExtensions.withSize(rootBox, fingerSize), fingerChildren);
            content.add(new ComponentResult(fingerBox, null, null, null, null, null, null, null, fingerChildren, false));
        }
        // The text is rebuilt with the final font scale found above, so it matches the last
        // measured height, and it follows the finger in the child list.
        content.add(CoachMarkHost.createText(textContext, textHost, fontScale, textRoom));
        Component component = new ComponentResult(rootBox, null, null, null, center, null, null, null, content, false);
        component.setKey("coach");
        return component;
    }
}
