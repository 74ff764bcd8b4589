/*
 * Computes how wide a bubble's tail text renders: either its full unwrapped width, or its width
 * when wrapped into the space left by the pixel width given as the first argument. The second
 * argument is unboxed and then ignored.
 */
package app.messaging;

import com.facebook.presence.status.data.model.StatusElementModel;

public final class BubbleTailWidthCalculator extends LambdaBase implements SuspendFunction2 {
    public final float tailHorizontalPaddingDp;
    public final StatusElementModel element;
    public final BubbleRenderer renderer;
    public final BubbleWrapper bubbleWrapper;
    public final String tailText;

    public BubbleTailWidthCalculator(BubbleWrapper bubbleWrapper, BubbleRenderer bubbleRenderer, StatusElementModel statusElementModel, String str, float f) {
        super(2);
        this.renderer = bubbleRenderer;
        this.element = statusElementModel;
        this.bubbleWrapper = bubbleWrapper;
        this.tailText = str;
        this.tailHorizontalPaddingDp = f;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        float f;
        int intValue = CollectionFactory.intValue(obj);
        ((Number) obj2).intValue();
        // When the renderer asks for the full text, the pixel width and the padding play no part.
        if (BubbleRenderer.shouldMeasureFullText(this.renderer, this.element)) {
            return Float.valueOf(TextWidthMeasurer.measure(this.bubbleWrapper.renderContext(), this.tailText));
        }
        // available width in dp, minus the padding on both sides, never negative
        float available = (intValue / RuntimeHelpers.displayMetrics(this.bubbleWrapper.renderContext().context).density) - (this.tailHorizontalPaddingDp * 2.0f);
        // For 720 px at density 2.0 with 16 dp padding, 360 - 32 = 328 dp is available; a 40 px
        // width gives 20 - 32 = -12, which is clamped to 0.
        float max = available < 0.0f ? 0.0f : available;
        f = TextMeasurerHolder.instance.measureWrapped(this.bubbleWrapper.renderContext(), this.tailText, max);
        return Float.valueOf(f);
    }
}
