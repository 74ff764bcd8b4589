/*
 * Renders a centered column with an illustration followed by a title and a body text, all colored
 * by the colorScheme field. One style from the context at index 0 wraps the outer, illustration
 * and content boxes. ViewHelpers.addAndWrapModifier receives the illustration column and the outer
 * items list, and returns the box for the text column. That text column is then added to the same
 * items list.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleBodySectionSpec extends BaseComponent {

    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext componentContext) {
        BaseStyle style = DrawableFactory.getStyleAt(componentContext, 0);
        ComponentBox outerBox = BoxUtils.wrapBox(style);
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        Alignment2 mainAlignment = Alignment2.CENTER;
        ArrayList items = CollectionFactory.newArrayList();
        ComponentBox illustrationBox = BoxUtils.wrapBox(style);
        ArrayList illustrationItems = CollectionFactory.newArrayList();
        MigColorScheme scheme = colorScheme;
        illustrationItems.add(new IllustrationComponent(null, scheme, null));
        ComponentBox contentBox = ViewHelpers.addAndWrapModifier(style, new ColumnComponent(illustrationBox, null, null, null, crossAlignment, mainAlignment, null, null, illustrationItems, false), items);
        ArrayList textItems = CollectionFactory.newArrayList();
        // The title box is padded with the large spacing and the body box is offset with the small
        // spacing. Both values pass through UiHelpers.toLongBits.
        long largeSpacing = UiHelpers.toLongBits(DimensionValue.LARGE);
        ComponentBox titleBox = BoxUtils.wrapBox(SpacingHelpers.withPadding(style, LayoutHelpers.getEdge(), largeSpacing));
        ArrayList titleItems = CollectionFactory.newArrayList();
        String title = StringResolver.getString(componentContext, 2132039404);
        TextStyle2 titleStyle = TextStyle2.TITLE_1;
        TextColor titleColor = TextColor.PRIMARY;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        MigColorScheme textScheme = colorScheme;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        TypefaceSpec typeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The title and body TextComponents share center alignment, end truncation, typeface, top
        // vertical alignment and scheme. They differ in style, color and one float argument: 1.25
        // for the title and 1.0 for the body.
        titleItems.add(new TextComponent(alignment, truncateAt, typeface, null, null, null, verticalAlignment, titleColor, null, titleStyle, textScheme, null, null, title,
                null, null, 1.25F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false,
                false, false));
        textItems.add(new ColumnComponent(titleBox, null, null, null, null, null, null, null, titleItems, false));
        long smallSpacing = UiHelpers.toLongBits(DimensionValue.SMALL);
        ComponentBox bodyBox = AnimationFinisher.withOffset(style, Dimensions.getEdge(), smallSpacing);
        ArrayList bodyItems = CollectionFactory.newArrayList();
        String body = StringResolver.getString(componentContext, 2132039403);
        TextStyle2 bodyStyle = TextStyle2.BODY_1;
        TextColor bodyColor = TextColor.SECONDARY;
        bodyItems.add(new TextComponent(alignment, truncateAt, typeface, null, null, null, verticalAlignment, bodyColor, null, bodyStyle, textScheme, null, null, body, null,
                null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                false));
        textItems.add(new ColumnComponent(bodyBox, null, null, null, null, null, null, null, bodyItems, false));
        // The text column sits in the content box returned above, and the outer column then wraps
        // everything.
        items.add(new ColumnComponent(contentBox, null, null, null, crossAlignment, mainAlignment, null, null, textItems, false));
        return new ColumnComponent(outerBox, null, null, null, crossAlignment, mainAlignment, null, null, items, false);
    }
}
