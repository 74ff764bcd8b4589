/*
 * Renders the label string as one wrapped, truncated text row. The row sits in a center-aligned
 * column with extra-large start and end padding and 90 percent height. The row builder is
 * configured fully before addToCollection turns it into the column's only child.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TextBlockComponent2 extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public String label;

    @Override
    public Component render(ComponentContext ctx) {
        Preconditions2.requireValid(ctx, 0);
        Alignment2 alignment = Alignment2.CENTER;
        BaseStyle root = ComponentBox.ROOT;
        long spacing = Clock4.getSpacingXLarge();

        // Padding is applied first, and the 90 percent height is then set on the padded box.
        ComponentBox outerBox = BoxUtils.heightPercent(
            BoxUtils.paddingStartEnd(
                root,
                Dimension2.fromPixels(spacing),
                Dimension2.fromPixels(spacing)
            ),
            90.0f
        );

        ArrayList children = CollectionFactory.newArrayList();

        ButtonAccessibilityBuilder textRow = DrawableFactory.createRow(ctx);
        textRow.setDefault();
        textRow.setTruncated();
        // label is read at render time, so a changed label shows on the next render.
        textRow.setText(label);
        textRow.setTrailing();
        textRow.setColorScheme(colorScheme);
        textRow.setWrapped();

        // The builder must be fully configured before this call, because this call adds it to
        // children.
        ListUtils.addBuilt(textRow, children);

        return new ColumnComponent(
            outerBox,
            null,
            null,
            null,
            null,
            null,
            alignment,
            null,
            null,
            children,
            false
        );
    }
}
