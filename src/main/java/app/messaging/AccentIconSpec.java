/*
 * Renders one accent-tinted icon of size 36 inside a row centered on the main axis. The row's
 * cross alignment comes from DrawableFactory.getAlignmentAt at index 0, and the colorScheme field
 * must be set before render runs.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AccentIconSpec extends BaseComponent {

    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext componentContext) {
        CrossAlignment crossAlignment = DrawableFactory.getAlignmentAt(componentContext, 0);
        Alignment2 mainAlignment = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ArrayList items = CollectionFactory.newArrayList();
        MigColorScheme scheme = colorScheme;
        Float size = 36.0F;
        // The helper adds the styled icon straight into items instead of returning it, so the row
        // is built only after this call.
        UiFactory.addStyledItem(null, IconColorRole.ACCENT, scheme, size, items);
        return new RowComponent(style, null, null, null, null, crossAlignment, mainAlignment, null, null, items, false);
    }
}
