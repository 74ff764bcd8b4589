/*
 * Measures the full width of the stored text in the bubble's render context; both integer
 * arguments must be Numbers but are discarded, so the result never depends on them.
 */
package app.messaging;

public final class SmallScreenBubbleTextMeasurer extends LambdaBase implements SuspendFunction2 {
    public final BubbleWrapper bubble;
    public final String text;

    public SmallScreenBubbleTextMeasurer(BubbleWrapper bubbleWrapper, String str) {
        super(2);
        this.bubble = bubbleWrapper;
        this.text = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ((Number) obj).intValue();
        ((Number) obj2).intValue();
        return Float.valueOf(TextWidthMeasurer.measure(this.bubble.renderContext(), this.text));
    }
}
