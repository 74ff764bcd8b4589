/*
 * Builds a TextComponent5Spec that shows the stored text in the scheme's WHITE text color on the
 * scheme's surface color.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class TextColorSpec extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final String text;

    public TextColorSpec(MigColorScheme colorScheme, String text) {
        NullChecks.checkNotNull(colorScheme);
        NullChecks.checkArgumentNotNull(text);
        this.colorScheme = colorScheme;
        this.text = text;
    }

    @Override
    public Component2 render(RenderScope scope) {
        MigColorScheme scheme = this.colorScheme;
        // The actual color depends on the scheme, because the WHITE role is resolved through it.
        int textColor = scheme.getColor(TextColor.WHITE);
        int backgroundColor = scheme.getSurfaceColor();
        String value = this.text;
        // The text is checked again when rendering, before it is copied into the spec.
        NullChecks.checkFieldNotNull(value);
        TextComponent5Spec spec = new TextComponent5Spec();
        spec.textColor = textColor;
        spec.backgroundColor = backgroundColor;
        spec.text = value;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return spec;
    }
}
