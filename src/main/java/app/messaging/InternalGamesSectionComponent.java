/*
 * Renders a padded section with two rows: an emphasized, small, non-clickable title row and a body
 * row set up through the row defaults helper with a fixed notice string. Both rows share the
 * component's color scheme and are built from the same context scope, then added to the children
 * in order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class InternalGamesSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        Justification crossAlignment = DrawableFactory.getAlignment(c, 0);

        ComponentBox box = ModifierFactory2.withPadding(ComponentBox.EMPTY, SpacingFactory.getSectionPadding());
        ArrayList children = CollectionFactory.newArrayList();
        // Both row builders come from this scope, so they belong to the same context as the
        // section.
        ComponentScope ctx = c.componentContext;

        ButtonAccessibilityBuilder builder = ToggleFactory.createRow(ctx, 0);
        builder.setTitleText("Acme-Only Games");
        builder.emphasize();
        builder.useSmallSize();
        // The title row is not clickable, so it acts only as a heading.
        builder.setClickable(false);

        MigColorScheme scheme = this.colorScheme;
        builder.setColorScheme(scheme);
        // The title row goes into the children before the body row, which sets their display
        // order.
        ListUtils.addBuilt(builder, children);

        ButtonAccessibilityBuilder bodyBuilder = ToggleFactory.createRow(ctx, 0);
        // The body row gets its color scheme and text through the shared defaults helper instead
        // of the setter calls used for the title.
        MessagingUiHelpers.configureRowDefaults(
            scheme,
            bodyBuilder,
            "Games in this section are Internal/Dogfooding and only available to employees."
        );
        ListUtils.addBuilt(bodyBuilder, children);

        ComponentResult componentResult = new ComponentResult(
            box,
            null,
            null,
            null,
            crossAlignment,
            null,
            null,
            null,
            children,
            false
        );

        return componentResult;
    }
}
