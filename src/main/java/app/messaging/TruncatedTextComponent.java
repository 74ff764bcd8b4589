/*
 * Renders, in order, a color swatch and a line of secondary body text from a string resource, both
 * using the component's color scheme. The text is aligned normally and cut with an ellipsis at its
 * end. The ComponentResult centers its children on an empty base box.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TruncatedTextComponent extends BaseComponent {
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkContext(componentContext, 0);
        Alignment3 alignment = Alignment3.CENTER;
        BaseStyle componentBox = ComponentBox.EMPTY;
        ArrayList newArrayList = CollectionFactory.newArrayList();
        // The swatch is added first, so it comes before the text in the child list.
        newArrayList.add(new ColorSwatch(null, AlignmentDefaults.ACCENT, this.colorScheme, null));
        String string = StringResolver.getString(componentContext, 2132028843);
        TextStyle2 textStyle2 = TextStyle2.BODY_1;
        TextColor textColor = TextColor.SECONDARY;
        // TruncateAt.END shortens overflowing text at its end. Spacing is applied to the same
        // empty box, and the color scheme is passed so the text follows the same scheme as the
        // swatch.
        newArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, SpacingFactory.withStyle(componentBox, Clock4.getSpacing()), null, VerticalAlignment.TOP, textColor, null, textStyle2, this.colorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ComponentResult(componentBox, null, null, null, alignment, null, null, null, newArrayList, false);
    }
}
