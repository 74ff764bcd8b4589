/*
 * Renders one styled text element from the stored character sequence and integer style by passing
 * both to the shared styled-text builder, together with a fixed color value and a dimension read
 * from resources through the scope.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class TextComponent extends BaseComponent {
    public final CharSequence text;
    public final int textStyle;

    @NeverInline
    public TextComponent(CharSequence text, int textStyle) {
        NullChecks.checkNotNull(text);
        this.text = text;
        this.textStyle = textStyle;
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        return TextBuilderHelper.styledText(scope, null, this.text, this.textStyle, 1, -11534350, StringResources2.getDimension(scope, 2132410415));
    }
}
