/*
 * Renders a centered column that holds exactly one row built by ComponentBuilderHelper.createRow.
 * The row uses small and large spacing and dispatches clicks back to this component as id 37.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MenuEntrySection extends BaseComponent {

    public MigColorScheme colorScheme;

    public boolean dimmed;

    public String subtitle;

    public String title;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        // The same base style feeds both the outer column box, through applyIntBitsB with 66, and
        // the row's own box, which is narrowed to the small spacing width.
        BaseStyle baseStyleNewBaseStyle = DrawableFactory.newBaseStyle(c, 0);
        ComponentBox componentBoxApplyIntBitsB = UiFactory.applyIntBitsB(baseStyleNewBaseStyle, 66);
        Alignment2 alignment2 = Alignment2.CENTER;
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        MigColorScheme migColorScheme = this.colorScheme;
        int backgroundColor = migColorScheme.getSurfaceColor();
        // Foreground equals background, and no field of this component changes either color.
        int foregroundColor = migColorScheme.getSurfaceColor();
        long spacingSmall = Clock4.getSpacingSmall();
        long spacingLarge = Clock4.getSpacingLarge();
        arrayListNewArrayList.add(ComponentBuilderHelper.createRow(c, BoxBuilder.applyPadding(BoxUtils.withWidth(BoxUtils.boxOf(baseStyleNewBaseStyle), Dimension2.fromLong(spacingSmall)), null, ProviderFactory.defaultFloat(), null, null), null, ActionDispatcher3.create(this, 37), foregroundColor, backgroundColor, 419430400, 50331648, spacingLarge, spacingSmall, false, false, false, false, false));
        return new ColumnComponent(componentBoxApplyIntBitsB, null, null, null, null, null, alignment2, null, null, arrayListNewArrayList, false);
    }
}
