/*
 * Stacks a title above a body line, both centered and colored for display on media. The two
 * TextComponent5 children are added in that order, and the order of the adds is the order on
 * screen, so swapping them swaps title and body. Both strings come from fields that must be set
 * before render, and the two children share one colorScheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleBodyComponent3 extends BaseComponent {
    public String bodyText;
    public MigColorScheme colorScheme;
    public String titleText;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignment = DrawableFactory.createAlignment(c, 0);
        // The zero dimension fills the second argument of the returned result, and nothing else in
        // this method reads it.
        Dimension2 zero = SpacingFactory.getZeroDimension2();
        BaseStyle box = ComponentBox.EMPTY;

        ArrayList<Component2> children = CollectionFactory.newList();

        // The title uses the TITLE_2 style in the primary on-media color, with Integer.MAX_VALUE
        // in the slot that the link component sets to 1.
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                null,
                TextAlignment.CENTER,
                VerticalAlignment.TOP,
                TextColor.PRIMARY_ON_MEDIA,
                null,
                TextStyle2.TITLE_2,
                colorScheme,
                null,
                null,
                titleText,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // The body uses the BODY_2 style in the secondary on-media color. Its other arguments
        // match the title's, including center text alignment.
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                null,
                TextAlignment.CENTER,
                VerticalAlignment.TOP,
                TextColor.SECONDARY_ON_MEDIA,
                null,
                TextStyle2.BODY_2,
                colorScheme,
                null,
                null,
                bodyText,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        return new ComponentResult(box, zero, null, null, alignment, null, null, null, children, false);
    }
}
