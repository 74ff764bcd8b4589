/*
 * Renders one of three button kinds from a theme holder and a style record, chosen by the integer
 * variant. render first derives inputs shared by every branch: a click action, a pixel width from
 * the style size, surface and line colours from the colour scheme, a 1dp stroke, a background
 * drawable and padding, both remembered in the context. The switch then builds a session button
 * for 0, an icon button for 1 or a text button for 2, and any other value throws. Only variant 1
 * uses the background drawable, and variant 2 also skips the padding.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ButtonComponentFactory extends BaseComponent {

    public final ButtonTheme stateHolder;
    public final ButtonVariant params;
    /**
     * Must be non-null when render runs: the switch unboxes it with intValue, and a null would
     * throw NullPointerException.
     */
    public final Integer variant;

    public ButtonComponentFactory(ButtonTheme stateHolder, ButtonVariant params, Integer variant) {
        this.stateHolder = stateHolder;
        super();
        this.params = params;
        this.variant = variant;
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);

        InboxActionLambda clickHandler = InboxActionLambda.create(this, 99);
        ButtonActionSpec clickAction = new ButtonActionSpec(null, null, clickHandler);
        ButtonVariant styles = this.params;

        long size = styles.size;
        float strokeWidth = DrawableFactory.dimensionToPixels(c, size);
        ButtonTheme stateHolder = this.stateHolder;
        MigColorScheme colorScheme = stateHolder.colorScheme;
        int backgroundColor = colorScheme.Eps(ColorRole.SURFACE);
        int borderColor = colorScheme.Eps(ColorRole.LINE);
        int strokeWidthInPx = LayoutFactory.dpToPixels(c, 1);

        c.startGroup(-1348467728, 0);
        BackgroundStyle background;
        final Drawable backgroundDrawable;
        try {
            background = styles.background;
            // The key array lists every value the drawable factory is built from (scheme,
            // background style, size-derived width, both colours and the 1dp stroke), so the
            // remembered drawable is tied to those inputs.
            backgroundDrawable = AnalyticsLoggerFactory.rememberDrawable(c, new ButtonBackgroundFactory(
                    this, stateHolder, strokeWidth, backgroundColor, strokeWidthInPx, borderColor),
                    new Object[]{colorScheme, background, strokeWidth, backgroundColor, borderColor, strokeWidthInPx});
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        c.startGroup(-1348467727, 0);
        ContentDefaults padding;
        try {
            // Keyed on the style size alone, the same value that feeds the pixel width above.
            padding = (ContentDefaults) SwitchLambda5.remember(c, this, new Object[]{Dimension2.of(size)}, 66);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        c.endGroup();

        ToggleStyle toggleStyle;
        ComponentBox combinedComp;

        switch (this.variant.intValue()) {
            case 0: {
                FbUserSession facepile = stateHolder.session;
                String title = styles.text;

                boolean isDestructive = styles.enabled;
                toggleStyle = styles.loading
                        ? ToggleStyle.LOADING
                        : ToggleStyle.DEFAULT;

                combinedComp = BackgroundBuilder.withInsets(styles.style, padding);

                return new SessionButtonComponent(facepile, null, clickAction, combinedComp, Component2Kind.NORMAL, toggleStyle, colorScheme, title, null, isDestructive);
            }
            case 1: {
                IconType leading = null;
                String text = styles.text;
                String subtitle = styles.subtitle;
                Number variantNum = styles.iconIndex;

                // A null icon index means no leading icon. Indexes 0 to 6 map to the icons below,
                // and any other index throws; for example, 7 ends in noWhenBranchMatched.
                if (variantNum != null) {
                    switch (variantNum.intValue()) {
                        case 0:
                            leading = IconType.CHEVRON_LEFT;
                            break;
                        case 1:
                            leading = IconType.DOTS_3_VERTICAL;
                            break;
                        case 2:
                            leading = IconType.KEYBOARD;
                            break;
                        case 3:
                            leading = IconType.BACKSPACE;
                            break;
                        case 4:
                            leading = IconType.CHECKMARK;
                            break;
                        case 5:
                            leading = IconType.CHECKMARK_CIRCLE;
                            break;
                        case 6:
                            leading = IconType.CIRCLE_OUTLINE;
                            break;
                        default:
                            throw CommonHelpers.noWhenBranchMatched();
                    }
                }
                boolean loading = styles.enabled;
                ComponentBox bg = styles.style;
                // The remembered drawable is painted behind the style only when the background
                // style is not DEFAULT. In both cases, the padding is then applied as insets.
                combinedComp = BackgroundBuilder.withInsets(background != BackgroundStyle.DEFAULT ? BackgroundBuilder.background(backgroundDrawable, bg) : bg, padding);

                return new IconButtonComponent(leading, clickAction, combinedComp, Component2Kind.NORMAL, ToggleStyle.DEFAULT, colorScheme, text, subtitle, loading);
            }
            case 2: {
                String text = styles.text;
                boolean loading = styles.enabled;

                // The text button takes the style unchanged, with neither the padding insets nor
                // the remembered drawable.
                combinedComp = styles.style;

                return new TextButtonComponent(clickAction, combinedComp, ToggleStyle.DEFAULT, colorScheme, text, null, loading);
            }
            default:
                throw CommonHelpers.noWhenBranchMatched();
        }
    }
}
