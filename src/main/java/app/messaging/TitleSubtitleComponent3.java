/*
 * Renders a column with a content description, made of a small drawable followed by meta-styled
 * text, both read from resources. The text color comes from the textStyle field, and the column is
 * arranged with Alignment2.CENTER. The outer box's margin comes from the margin field.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleComponent3 extends BaseComponent {
    public MigColorScheme colorScheme;

    public ComponentBox margin;
    public TextColor textStyle;

    @Override
    public Component2 render(ComponentContext3 context) {
        Alignment3 alignment = DrawableFactory.createAlignment(context, 0);
        Alignment2 center = Alignment2.CENTER;

        // The description is on the outer box, not on either child.
        ComponentBox outerBox =
                ViewHelpers.withContentDescription(
                        LayoutSize.withMargin(this.margin),
                        context,
                        2132030705);

        ArrayList children = CollectionFactory.newArrayList();

        BaseStyle base = ComponentBox.BASE;
        ComponentBox imageBox =
                LayoutSize.withPadding(base);

        // The drawable is shown at size 14 inside a padded box.
        children.add(CaptionComponent2.wrap(
                StringResolver.getDrawable(context, 2132542544),
                AnimationFinisher.withSize(imageBox, 14.0)));

        String text =
                StringResolver.getString(context, 2132030704);

        // The text box has a minimum height equal to the text spacing, with padding added.
        ComponentBox textBox =
                LayoutSize.withPadding(BoxUtils.withMinHeight(base, AnalyticsLoggerFactory.getTextSpacing()));

        // The textStyle field holds a TextColor and fills the color argument, while the text style
        // itself is fixed at META_1.
        children.add(
               new TextComponent5(
                       Layout.Alignment.ALIGN_NORMAL,
                       TextUtils.TruncateAt.END,
                       Typography.defaultFont,
                       null,
                       textBox,
                       null,
                       VerticalAlignment.TOP,
                       this.textStyle,
                       null,
                       TextStyle2.META_1,
                       this.colorScheme,
                       null,
                       null,
                       text,
                       null,
                       null,
                       1.0f, 0.0f, Float.MAX_VALUE,
                       Integer.MAX_VALUE, 0, -1,
                       true, false, true, false, false,
                       false, false)
        );

        return new ColumnComponent(outerBox,
                null, null, null,
                null, alignment, center,
                null, null, children, false);
    }
}
