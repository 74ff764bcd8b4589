/*
 * Renders a single headline string inside a column with default horizontal padding and 44dp of top
 * padding. The column's horizontal alignment comes from ViewHelpers.createHorizontalAlignment for
 * the context, and its vertical alignment is centered. The text is styled from colorScheme;
 * userSession is not read here.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CenteredTitleComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Alignment3 paramAlignment = ViewHelpers.createHorizontalAlignment(ca, 0);

        Alignment2 centerAlignment = Alignment2.CENTER;
        Dimension2 horizontalSize = SpacingFactory.getDefaultWidth();
        Dimension2 verticalSize = Dimension2.ofDp(44);
        ComponentBox outerBox = BoxUtils.paddingHorizontalTop(ComponentBox.EMPTY, horizontalSize, verticalSize);

        ArrayList children = CollectionFactory.newArrayList();
        String title = StringResources2.getString(ca, 2132039235);
        TextStyle2 style = TextStyle2.HEADLINE_2;
        TextColor color = TextColor.PRIMARY;
        MigColorScheme scheme = this.colorScheme;
        TextAlignment alignCenter = TextAlignment.CENTER;

        // The text is centered through TextAlignment.CENTER while the layout alignment stays
        // ALIGN_NORMAL. No box is passed to the text, so all of its spacing comes from outerBox.
        children.add(new TextComponent(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null, null,
                alignCenter,
                VerticalAlignment.TOP,
                color,
                null,
                style,
                scheme,
                null, null,
                title,
                null, null,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, true, false
        ));

        return new ColumnComponent(
                outerBox,
                null, null, null, null,
                paramAlignment,
                centerAlignment,
                null, null,
                children,
                false
        );
    }
}
