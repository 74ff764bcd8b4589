/*
 * Renders the text field as a centered headline in the primary color, in a box sized with a large
 * dimension and truncated at the end.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class HeadlineTextComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameterNotNull(c, 0);

        // The sized box is passed into the text component as its own style instead of a wrapping
        // container.
        ComponentBox box = BoxUtils.boxWithDimension(ComponentBox.EMPTY, Clock4.getLargeDimension());

        // Unlike the body texts elsewhere, this one uses the headline style, passes 2 where other
        // text components pass Integer.MAX_VALUE or 1, and sets one extra flag to true.
        Component component = new TextComponent(
            Layout.Alignment.ALIGN_CENTER,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null,
            box,
            null,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.HEADLINE_3,
            this.colorScheme,
            null,
            null,
            this.text,
            null,
            null,
            1.0f,
            0.0f,
            Float.MAX_VALUE,
            2,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            true,
            false
        );

        return component;
    }
}
