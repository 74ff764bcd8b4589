/*
 * Renders label as a single start-aligned text, padded top and bottom by the default insets. A
 * null label is passed through as is.
 */
package app.messaging;

public final class TitleText extends BaseComponent {
    public String label;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkArgument(componentContext, 0);
        String str = label;
        ComponentBox box = BoxUtils.paddingVertical(ComponentBox.EMPTY, SpacingFactory.getPaddingSize());
        return new TextComponent2(null, box, TextAlignment.TEXT_START, null, VerticalAlignment.TOP, ColorToken.COLOR_2N, ContentAlignment.VALUE_05, BoundingBox.INSTANCE, str, null, null, null, null, 0, 0, 0, false, false, false, false);
    }
}
