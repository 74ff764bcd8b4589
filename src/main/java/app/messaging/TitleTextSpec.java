/*
 * Renders a single title text inside a column painted with the scheme's surface color. The column
 * is padded from the empty style with the default spacing as its gap and centered on the main
 * axis. Its cross alignment comes from the context at index 0. The text box has an int size of 400
 * with a flag set, and the text is centered and truncated at the end.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleTextSpec extends BaseComponent {

    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext componentContext) {
        CrossAlignment crossAlignment = DrawableFactory.getAlignmentAt(componentContext, 0);
        Alignment2 mainAlignment = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentBox box = BoxUtils.withGap(AnimationFinisher.getPaddingForStyle(style), SpacingHelpers.getDefaultSpacing());
        MigColorScheme scheme = colorScheme;
        // The same colorScheme field colors both the surface and the text, so one scheme drives
        // both.
        ComponentBox surfaceBox = LayoutSize.wrap(ViewHelpers.applySchemeColor(box, ColorRole.SURFACE, scheme));
        ArrayList items = CollectionFactory.newArrayList();
        String title = StringResolver.getString(componentContext, 2132032173);
        TextStyle2 textStyle = TextStyle2.TITLE_1;
        TextColor textColor = TextColor.PRIMARY;
        TextAlignment textAlignment = TextAlignment.CENTER;
        ComponentBox textBox = LayoutSize.withFlag(UiFactory.withIntSize(style, 400), true);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TypefaceSpec typeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        items.add(new TextComponent(alignment, truncateAt, typeface, null, textBox, textAlignment, verticalAlignment, textColor, null, textStyle, scheme, null, null, title, null, null, 1.0F,
                0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ColumnComponent(surfaceBox, null, null, null, crossAlignment, mainAlignment, null, null, items, false);
    }
}
