/*
 * Renders a secondary-style button by mapping its stored size, colour scheme, modifier, text and
 * click handler onto a ButtonComponent builder, then building it.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SecondaryButtonComponent extends BaseComponent {
    public final CardSize buttonSize;
    public final ArcadeArgs clickHandler;
    public final MigColorScheme colorScheme;
    public final boolean fullWidth;
    /**
     * Holds the Modifier that render applies to the builder.
     */
    public final Modifier icon;
    public final CharSequence text;
    public final boolean useAltStyle;

    public SecondaryButtonComponent(final ArcadeArgs arcadeArgs, final Modifier modifier2, final CardSize cardSize, final MigColorScheme migColorScheme, final CharSequence text, final boolean fullWidth, final boolean useAltStyle) {
        this.colorScheme = migColorScheme;
        this.text = text;
        this.buttonSize = cardSize;
        this.fullWidth = fullWidth;
        this.useAltStyle = useAltStyle;
        this.icon = modifier2;
        this.clickHandler = arcadeArgs;
    }

    @Override
    public Component render(final ComponentContext4 componentContext4) {
        final MigColorMapping secondaryButtonEnabled = ButtonState.SECONDARY_BUTTON_ENABLED;
        final ButtonComponentBuilder builder = ButtonComponent.create(componentContext4.context);
        builder.colorScheme(this.colorScheme);
        final CardSize size = this.buttonSize;
        // LARGE picks one style resource and every other size the other; the dp size comes from
        // the CardSize itself.
        builder.style(((size == CardSize.LARGE) ? 2132607149 : 2132607148));
        builder.sizeDp(size.sizeDp);
        builder.fullWidth(this.fullWidth);
        // useAltStyle swaps in the alternate of the enabled secondary button colours, written
        // straight onto the builder's component.
        final MigColorMapping migColorMapping = this.useAltStyle ? ColorMappings.alternate(secondaryButtonEnabled) : secondaryButtonEnabled;
        final ButtonComponent option = builder.component;
        option.colorMapping = migColorMapping;
        ModifierApplier.apply(builder, this.icon);
        builder.clickHandler(this.clickHandler);
        final CharSequence buttonText = this.text;
        // Null or blank text is replaced by a default string resource label.
        if (buttonText != null && !StringUtils.isBlank(buttonText)) {
            option.text = buttonText.toString();
        } else {
            builder.textRes(2132020682);
        }
        return builder.build();
    }
}
