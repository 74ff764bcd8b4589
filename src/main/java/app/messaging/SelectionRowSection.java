/*
 * Builds a tappable row: a title from a resource, with defaults applied and no subtitle, followed
 * by a right-chevron icon tinted by the selection's color scheme. The row's modifier applies an
 * indexed resource modifier and clip-to-bounds. It is then wrapped with an action-130 dispatcher
 * on this component, so the dispatcher covers the whole row. The color scheme comes from the
 * selection field, not from the context.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SelectionRowSection extends BaseComponent {
    public FbUserSession userSession;
    public SelectionData selection;

    @Override
    public Component2 render(ComponentContext3 context) {
        IconProvider2 iconProvider = AnimationFinisher.getIconProvider(context, 0);
        Alignment3 alignment = Alignment3.CENTER;
        ComponentBox clickHandler = ActionDispatcher3.wrap(
                ViewHelpers.applyClipToBounds(
                        ViewHelpers.applyIndexedModifier(
                                DrawableFactory.createModifier(ComponentBox.EMPTY),
                                context,
                                2132026354
                        )
                ),
                this,
                130
        );

        ArrayList children = CollectionFactory.newArrayList();
        ComponentContext componentContext = context.componentContext;
        ButtonAccessibilityBuilder rowBuilder = ToggleFactory.createRow(componentContext, 0);
        rowBuilder.setTitleRes(2132026353);
        // Defaults are applied before the subtitle is cleared and the scheme and scale are set, so
        // those later calls override whatever setDefaults sets.
        rowBuilder.setDefaults();
        rowBuilder.clearSubtitle();
        // A null selection throws here, before any child is added.
        MigColorScheme colorScheme = selection.colorScheme;
        rowBuilder.setColorScheme(colorScheme);
        rowBuilder.setScale(1.0f);
        // The text is added before the chevron, which sets their order in the row.
        ListUtils.addBuilt(rowBuilder, children);
        ComponentBuilder iconBuilder = BuiltComponent.create(componentContext);
        iconBuilder.setDrawable(iconProvider.getIcon(IconType.CHEVRON_RIGHT, IconSize.SIZE_24));
        ViewHelpers.applyBuilderColor(iconBuilder, colorScheme);

        ListUtils.addBuiltComponent(iconBuilder, children);
        return UiFactory.createSectionComponentFlagged(
                clickHandler,
                alignment,
                children,
                false
        );
    }
}
