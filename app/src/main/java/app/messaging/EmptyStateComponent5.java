/*
 * Renders a centered empty-state message: a fixed title and a body that either includes name or is
 * a generic variant, chosen by useName. Both lines use the secondary color and centered text
 * alignment, in a box of weight 1.0 so the message fills the space it is given.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class EmptyStateComponent5 extends BaseComponent {
    public String name;
    public boolean useName;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext4 context) {
        Preconditions2.requireContext(context, 0);
        String title = StringResolver.getString(context, 2132026203);
        // With useName true, name is passed as-is to the formatted resource. With useName false,
        // name is never read and the generic body string is used.
        String body = this.useName ? StringResolver.getString(context, name, 2132026201) : StringResolver.getString(context, 2132026202);
        ComponentBox componentBoxWeight = BoxBuilder.withWeight(ComponentBox.EMPTY, null, 1.0f, null, null);
        ComponentBox componentBoxBoxStyle = componentBoxWeight;

        Alignment3 crossAxisAlignment =
                Alignment3.CENTER;

        Alignment2 mainAxisAlignment =
                Alignment2.CENTER;
        ArrayList componentArrayList = CollectionFactory.newArrayList();
        TextStyle2 headline_3 = TextStyle2.HEADLINE_3;
        TextColor secondary = TextColor.SECONDARY;
        MigColorScheme migColorScheme = this.colorScheme;
        TextAlignment textAlignment = TextAlignment.CENTER;

        // The same string goes into both string slots of TextComponent5, and the title and body
        // below differ only in text style (HEADLINE_3 against BODY_2) and in the string.
        componentArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, null, textAlignment, VerticalAlignment.TOP, secondary, null, headline_3, migColorScheme, null, null, title, null, title, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        TextStyle2 body_2 = TextStyle2.BODY_2;
        componentArrayList.add(new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT_STYLE, null, null, textAlignment, VerticalAlignment.TOP, secondary, null, body_2, migColorScheme, null, null, body, null, body, 1f, 0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new Section(componentBoxBoxStyle, null, null, crossAxisAlignment, null, mainAxisAlignment, null, null, componentArrayList, false);
    }
}
