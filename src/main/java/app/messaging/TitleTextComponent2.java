/*
 * Renders a single title line in one of two type styles, or nothing at all. A null or blank text
 * makes render return null. Otherwise, the integer variant picks HEADLINE_2 or TITLE_1 together
 * with a full-width box shifted by a variant-specific offset. The text is then wrapped in a
 * ContextLoaderComponent.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TitleTextComponent2 extends BaseComponent {
    public final MigColorScheme colorScheme;

    public final String text;

    /**
     * Unboxed only after the text check passes, so a null variant throws only when there is text
     * to show; values other than 0 and 1 throw noWhenBranchMatched.
     */
    public final Integer variant;

    public TitleTextComponent2(MigColorScheme colorScheme, Integer variant, String text) {
        Preconditions2.checkNotNullArgument(colorScheme);
        super();
        this.colorScheme = colorScheme;
        this.text = text;
        this.variant = variant;
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullParameter(context, 0);

        String text = this.text;
        if (text != null && !StringUtils.isBlank(text)) {
            TextStyle2 textStyle;
            ComponentBox layoutStyle;
            switch (this.variant.intValue()) {
                case 0: {
                    textStyle = TextStyle2.HEADLINE_2;
                    ComponentBox base = DrawableFactory.fillWidthBox();
                    long offsetValue = Clock4.dpOf(-2.0F);
                    layoutStyle = BoundsReader.translateBy(base, AnalyticsLogger.defaultOffset(), Dimension2.of(offsetValue));
                    break;
                }
                case 1: {
                    textStyle = TextStyle2.TITLE_1;
                    ComponentBox base = DrawableFactory.fillWidthBox();
                    long offsetValue = Clock4.titleOffset();
                    // Variant 1 uses a fixed -6.0F first offset and titleOffset for the second,
                    // whereas variant 0 uses the default first offset and -2dp.
                    layoutStyle = BoundsReader.translate(base, ComponentFactory2.offsetOf(-6.0F), Dimension2.of(offsetValue));
                    break;
                }
                default:
                    throw CommonHelpers.noWhenBranchMatched();
            }

            return new ContextLoaderComponent(
                    new TextComponent5(
                            Layout.Alignment.ALIGN_NORMAL,
                            TextUtils.TruncateAt.END,
                            Typography.DEFAULT_FONT,
                            null, null, null,
                            VerticalAlignment.TOP,
                            TextColor.PRIMARY,
                            null,
                            textStyle,
                            this.colorScheme,
                            null, null,
                            text,
                            null, null,
                            1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, false, false, false, false, false
                    ),
                    layoutStyle,
                    1.0F
            );
        } else {
            // Callers get null rather than an empty component for a missing or blank title, so
            // they must accept a null result.
            return null;
        }
    }
}
