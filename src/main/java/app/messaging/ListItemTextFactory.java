/*
 * Builds a column holding two text components created by TimestampText, first a title and then a
 * subtitle. The title uses medium sans-serif in the palette's foreground color. The subtitle uses
 * the default typeface in the secondary text color, and its box gets a start spacing. Both
 * truncate at the end and take their size from the same dimension resource. Their int argument
 * differs: 1 for the title versus Integer.MAX_VALUE for the subtitle.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.ArrayList;

public abstract class ListItemTextFactory {
    public static final ColumnComponent createTextPair(ComponentScope composeScope, ComponentBox box, ColorPalette palette, String title, String subtitle) {
        ArrayList newArrayList = ComposeHelpers.newArrayList(title, 1);
        int resolveColor = StringResolver.resolveColor(composeScope, palette.foreground);
        // Style 0 is Typeface.NORMAL; the medium weight comes only from the family name.
        Typeface create = Typeface.create("sans-serif-medium", 0);
        Preconditions2.checkNotNullExpressionValue(create);
        BoxStyle defaultStyle = ComponentBox.defaultStyle;
        ComponentBox titleBox = BoxBuilder.create(defaultStyle, null, null, ProviderFactory.getDefaultProvider(), null);
        long resolveLong = StringResolver.getDimension(composeScope, 2132410416);
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        ClickableSpanProvider bodyStyle = TextStyles.bodyStyle;
        newArrayList.add(TimestampText.create(create, end, bodyStyle, composeScope, titleBox, null, null, null, null, title, null, resolveColor, 1, -279986224, resolveLong, false, false));
        int resolveColor2 = StringResolver.resolveColor(composeScope, palette.secondaryText);
        Typeface typeface = Typeface.DEFAULT;
        Preconditions2.checkFieldNotNull(typeface);
        newArrayList.add(TimestampText.create(typeface, end, bodyStyle, composeScope, BoxBuilder.create(UiHelpers.applyStartLong(defaultStyle, SpacingFactory.getDefaultSpacing()), null, null, ThreadViewHelper.zeroFloat(), null), null, null, null, null, subtitle, null, resolveColor2, Integer.MAX_VALUE, -279986224, StringResolver.getDimension(composeScope, 2132410416), false, false));
        return new ColumnComponent(box, null, null, null, null, null, null, null, null, newArrayList, false);
    }
}
