/*
 * Renders a rounded, padded, colored box holding one centered line of secondary emphasized text
 * from a fixed resource id. render resolves the background color, padding dimension and spacing
 * from context, adds a corner radius and a LARGE minimum size, then nests the text three levels
 * deep: a TextComponent5 inside a centered ColumnComponent, inside a ComponentResult, inside the
 * outer ColumnComponent. userSession is not read.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class HeaderTextComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public HeaderTextComponent() {
        super(0);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        BaseStyle baseStyle = ComponentBox.BASE_STYLE;
        // Each BoxUtils call takes the previous box and returns the next, so the styling applies
        // in the order background, padding, radius, minimum size.
        ComponentBox box = BoxUtils.withBackgroundColor(baseStyle, StringResolver.resolveColor(context));
        long resolved = StringResolver.resolveSpacing(context);
        // The dimension resolved from context fills the first padding slot and the spacing value
        // the second.
        ComponentBox withPadding = BoxUtils.withPadding(box, Dimension2.fromPixels(StringResolver.resolveDimension(context)), Dimension2.fromPixels(resolved));
        ComponentBox withRadius = BoxUtils.withCornerRadius(withPadding);
        ComponentBox minSize = BoxUtils.withMinSize(withRadius, Dimension2.fromSizeEnum(SizeEnum.LARGE));

        Alignment3 alignItems = Alignment3.CENTER;
        ArrayList<Component2> items = CollectionFactory.newList();

        ArrayList<Component2> nestedItems = CollectionFactory.newList();

        // nestedStyle is passed 1.0 as its third argument and wraps the middle level of the
        // nesting.
        ComponentBox nestedStyle = BoxBuilder.create(ComponentBox.BASE_STYLE, null, 1.0F, null, null);

        ArrayList<Component2> nestedInner = CollectionFactory.newList();

        ComponentBox textStyle = BoxBuilder.createAligned(ComponentBox.BASE_STYLE, Alignment3.CENTER);

        // The text is center-aligned, truncated at the end, and limited only by Integer.MAX_VALUE
        // lines.
        nestedInner.add(new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                TypographyDefaults.DEFAULT,
                null,
                textStyle,
                TextAlignment.CENTER,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_1_EMPHASIZED,
                colorScheme,
                null,
                null,
                StringResolver.resolve(context, 2132021669),
                null,
                null,
                1.0f,
                0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        nestedItems.add(new ColumnComponent(ComponentBox.BASE_STYLE, null, null, null, null, Alignment3.CENTER, null, null, null, nestedInner, false));

        // The ComponentResult sets no alignment of its own; centering comes from the inner and
        // outer ColumnComponents.
        items.add(new ComponentResult(
                nestedStyle,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                nestedItems,
                false
        ));

        return new ColumnComponent(minSize, null, null, null, null, alignItems, null, null, null, items, false);
    }
}
