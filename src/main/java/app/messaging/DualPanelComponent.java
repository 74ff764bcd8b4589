/*
 * Renders a padded text panel: a single-line headline title over a body text spaced 8 units below
 * it, both taken from `content` and coloured from `colorScheme`. The caller's `box` is extended
 * with padding, and both rows are appended to a single section.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class DualPanelComponent extends BaseComponent {
    public ComponentBox box;
    public TitleBodyContent content;
    public MigColorScheme colorScheme;

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameterNotNull(c, 0);
        ServiceLocator2.load(115759);
        // The horizontal padding is the extra-large sheet size and the vertical padding is the
        // shared vertical value. They are added after the caller's box, so the caller's modifiers
        // come first.
        ComponentBox panelBox = box.then(BoxUtils.padding(ComponentBox.BASE, ViewHelpers2.sizeOf(SheetKey2.XLARGE),
                SpacingFactory.verticalPadding()));
        ArrayList children = CollectionFactory.newArrayList();
        ComponentContext componentContext = c.context;
        BottomSheetRow titleRow = ViewHelpers.newTextRow(componentContext, false);
        TitleBodyContent panelContent = content;
        titleRow.text(panelContent.title);
        titleRow.headlineStyle();
        titleRow.mediumWeight();
        MigColorScheme scheme = colorScheme;
        titleRow.colorScheme(scheme);
        // The title is held to one line at a line-height multiplier of 1.0, which keeps the
        // panel's title height fixed to a single line.
        titleRow.maxLines(1);
        titleRow.textSpec.lineHeightMultiplier = 1.0F;
        AppointmentEventHelper.addTo(titleRow, children);
        BottomSheetRow bodyRow = ViewHelpers.newTextRow(componentContext, false);
        SpacingFactory.setText(bodyRow, panelContent.body);
        bodyRow.colorScheme(scheme);
        // The 8-unit top margin separates the body from the title.
        bodyRow.marginTop(8.0F);
        AppointmentEventHelper.addTo(bodyRow, children);
        return new Section(panelBox, null, null, null, null, null, null, null, children, false);
    }
}
