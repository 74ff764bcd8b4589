/*
 * Renders a padded settings page of four sections, each a single-line title over a subtitle,
 * coloured by colorScheme. buildSection creates one padded container holding the two text rows.
 * render calls it four times with title and subtitle string resources, then combines the results
 * with combineSections.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class SettingsSectionsComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    /**
     * render passes its ComponentContext3 as the scope. A new container is made on each call, and
     * the title row is added before the subtitle, so the title sits above it.
     */
    private ComponentResult buildSection(BubbleWrapper componentBuilderScope, String title, String subtitle) {
        ComponentBox legacyBox = BoxUtils.applyPadding(DrawableFactory.createEmptyBox(), SpacingFactory.getVerticalDimension());
        MigColorScheme migColorScheme = this.colorScheme;
        ComponentBox invoke = UiFactory.applyPrimaryColor(legacyBox, migColorScheme);
        ArrayList rows = CollectionFactory.newArrayList();
        ComponentContext componentContext = componentBuilderScope.getComponentContext();
        // The title row is forced to one line; the subtitle row has no such limit.
        ButtonAccessibilityBuilder titleRow = ComponentFactory2.createTextWithScheme(componentContext, migColorScheme, title);
        titleRow.setTitleStyle();
        titleRow.setSingleLine();
        ListUtils.addBuilt(titleRow, rows);
        ButtonAccessibilityBuilder subtitleRow = ViewHelpers.createSchemedBuilder(componentContext, migColorScheme, 0);
        SpacingFactory.setSubtitle(subtitleRow, subtitle);
        ListUtils.addBuilt(subtitleRow, rows);
        return new ComponentResult(invoke, null, null, null, null, null, null, null, rows, false);
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        ComponentBox legacyBox = DrawableFactory.createBox(c, 0);
        ComponentBox box = BoxUtils.paddingAll(legacyBox, SpacingFactory.getPageDimension());
        ComponentBox invoke = UiFactory.applyPrimaryColor(box, this.colorScheme);
        ComponentList sections = DrawableFactory.createComponentList();
        sections.add(buildSection(c, StringResolver.getStringRes(c, 2132018575), StringResolver.getStringRes(c, 2132018574)));
        sections.add(buildSection(c, StringResolver.getStringRes(c, 2132018570), StringResolver.getStringRes(c, 2132018569)));
        sections.add(buildSection(c, StringResolver.getStringRes(c, 2132018566), StringResolver.getStringRes(c, 2132018565)));
        // The section built here is passed separately from the other three, and combineSections
        // decides where it appears relative to them.
        List list = DrawableFactory.combineSections(buildSection(c, StringResolver.getStringRes(c, 2132018580), StringResolver.getStringRes(c, 2132018579)), sections);
        return new ComponentResult(invoke, null, null, null, null, null, null, null, list, false);
    }
}
