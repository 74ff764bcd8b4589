/*
 * Renders text as a heading pushed to the end of its box. The column spans 100 percent, is padded
 * horizontally by the large dimension and at the bottom by spacing, and holds one white HEADLINE_2
 * text. It returns null instead of an empty section when text is null or empty, so callers must
 * accept a null result.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleTextComponent4 extends BaseComponent {
    public String text;
    public int spacing;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        String text = this.text;
        // Both null and "" give no component, while a string made only of spaces still renders.
        if (text == null || text.length() == 0) {
            return null;
        }

        Alignment3 crossAxisAlignment =
                Alignment3.FLEX_START;

        // FLEX_END moves the text toward the end of the main axis, and FLEX_START keeps it at the
        // start of the cross axis.
        Alignment2 mainAxisAlignment =
                Alignment2.FLEX_END;

        BaseStyle componentBoxEmpty = ComponentBox.EMPTY;
        // spacing is an int turned into a dimension for the bottom padding only. For example,
        // spacing 0 leaves just the horizontal padding.
        ComponentBox componentBoxBoxStyle = BoxUtils.paddingHorizontalBottom(UiFactory.applyPercent(BoxBuilder.fromStyle(componentBoxEmpty), 100.0f), ViewHelpers2Kt.getLargeDimension(), DimensionUtils.rawIntBits(spacing));
        ArrayList kids = CollectionFactory.newArrayList();
        TextStyle2 textStyle = TextStyle2.HEADLINE_2;
        TextColor textColor = TextColor.WHITE;
        MigColorScheme migColorScheme = this.colorScheme;
        ComponentBox componentBoxW = BoxUtils.widthPercent(componentBoxEmpty, 100.0f);
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

        // The text box is 100 percent wide and truncates at the end. This call passes 2 in the
        // slot where the other text components in these files pass Integer.MAX_VALUE.
        kids.add(new TextComponent5(alignment, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, componentBoxW, null, VerticalAlignment.TOP, textColor, null, textStyle, migColorScheme, null, null, text, null, null, 1f, 0f, Float.MAX_VALUE, 2, 0, -1, true, false, true, false, false, false, false));
        return new Section(
                componentBoxBoxStyle,
                null,
                null,
                null,
                crossAxisAlignment,
                mainAxisAlignment,
                null,
                null,
                kids,
                false
        );
    }
}
