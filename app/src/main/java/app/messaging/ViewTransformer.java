/*
 * measure returns an int for a ButtonColorRole, and createLayout returns a LayoutResult, both
 * working from a ComponentContext3.
 */
package app.messaging;

public interface ViewTransformer {
    int measure(ComponentContext3 context, ButtonColorRole colorRole);
    LayoutResult createLayout(ComponentContext3 context, Integer size);

    public static int measureAndRelease(
            ComponentContext3 context,
            ButtonColorRole colorRole,
            ViewTransformer transformer) {
        int result = transformer.measure(context, colorRole);
        // The context is released only after measure has returned, and the measured value is
        // returned unchanged.
        context.release();
        return result;
    }
}
