/*
 * Renders a column with medium top padding that holds one bottom-sheet row. The row shows the
 * given text with the color scheme, has a default height of 56 and shows a divider.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CheckRowComponent extends BaseComponent {
    public CharSequence text;
    public FbUserSession session;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignmentHolder = DrawableFactory.getAlignment(c, 0);
        Alignment2 alignBox = Alignment2.CENTER;
        ComponentBox wrap = BoxUtils.paddingTop(ComponentBox.EMPTY, Dimension2.of(SpacingFactory.getMediumDimension()));
        ArrayList columnBuilder = CollectionFactory.newList();
        ButtonAccessibilityBuilder bottomSheetRow = DrawableFactory.createBottomSheetRow(c);
        SpacingFactory.setBottomSheetText(bottomSheetRow, this.text);
        bottomSheetRow.setColorScheme(this.colorScheme);
        // The height is set before applyDefaults and the divider after it, in that order.
        bottomSheetRow.setHeightDefault(56.0f);
        bottomSheetRow.applyDefaults();
        bottomSheetRow.setDividerVisible(true);
        // The configured row is added to the column list here, so every row setting must come
        // before this call.
        ListUtils.addBuilt(bottomSheetRow, columnBuilder);
        // The column uses the alignment read from the context and centers its children.
        return new ColumnComponent(wrap, null, null, null, null, alignmentHolder, alignBox, null, null, columnBuilder, false);
    }
}
