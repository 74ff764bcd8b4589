/*
 * Renders a column with an accent divider followed by a text row showing the text field. One
 * padding value drives both the column's padding on all sides and the start inset of the text, so
 * the text lines up with the column's padding. Cross-axis alignment comes from the context.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AccentTextRowComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component render(ComponentContext c) {
        Justification crossAlignmentType = DrawableFactory.getAlignment(c, 0);

        BaseStyle style = ComponentBox.EMPTY;
        // The padding is carried as raw bits in a long and converted to a dimension for the box;
        // the text receives the same long through applyStartLong.
        long paddingBits = Dimens.rowPaddingBits();
        ComponentBox box = BoxUtils.paddingAll(style, DimenUtils.dimensionFromBits(paddingBits));

        ArrayList children = CollectionFactory.newArrayList();
        MigColorScheme colorScheme = this.colorScheme;
        ThemeColor color = ThemeColor.ACCENT;
        // The divider is added first, so it renders above the text.
        children.add(new ColorDivider(null, color, colorScheme, null));

        // Text is drawn in the primary color and body style, and is truncated at the end when it
        // does not fit.
        Component component = new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null,
            UiHelpers.applyStartLong(style, paddingBits),
            null,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.BODY_1,
            colorScheme,
            null,
            null,
            this.text,
            null,
            null,
            1.0f,
            0.0f,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
        );

        children.add(component);

        Component column = new ColumnComponent(
            box,
            null,
            null,
            null,
            null,
            crossAlignmentType,
            null,
            null,
            null,
            children,
            false
        );

        return column;
    }
}
