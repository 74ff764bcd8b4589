/*
 * Resolves the bubble size from the theme on every render and returns a lazy component built from
 * this component and that height.
 */
package app.messaging;

public final class FloatSpacedComponent extends BaseComponent {
    public ImageSource bubble;
    public ComponentBox insets;

    @Override
    public Component2 render(ComponentContext3 cc) {
        Preconditions2.checkReceiverNotNull(cc);
        float bubbleHeight = SessionResolver.theme(cc).resolveSize(SpacingToken.BUBBLE_SIZE);
        return ViewHelpers.lazyComponent(new SizedComponentLambda(this, bubbleHeight, 25));
    }
}
