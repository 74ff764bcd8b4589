/*
 * Renders a NUX content card with a title, body, themed colors and one action, followed by a
 * more-info button. The card uses NuxContentData, which takes the color content resolved from the
 * DKG service for the current scheme. The more-info button is configured through a sequence of
 * setters, registered for clicks and finished before it is added below the card.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class StepHolderH extends BaseComponent {
    public StepModel model;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext3 ctx) {
        ComponentBox modifier = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createDrawable(ctx, 0), this.colorScheme), null, ProviderFactory.create(), null, null);
        ArrayList<Component> children = CollectionFactory.newArrayList();

        String title = StringResolver.getString(ctx, 2132023384);
        String body = StringResolver.getString(ctx, 2132023383);

        // The color content is derived from the DKG service together with colorScheme, so the
        // card's colors follow the scheme.
        NuxColorContent nuxColorContent = ThemedSpecFactory.createSpecParams(UiHelpers.getDkgService(), this.colorScheme);

        String actionText = StringResolver.getString(ctx, 2132023382);

        // Id 82 identifies this action when the click is dispatched back to this component.
        ClickDispatcher clickDispatcher = ClickDispatcher.wrap(this, 82);
        NuxActions nuxActions = new NuxActions(clickDispatcher, null, actionText, null);

        NuxContentData nuxContentData = new NuxContentData(null, nuxActions, null, nuxColorContent, title, body, null, null, null, null, false, true);

        // This row fills the NuxContentData slot and passes null for NuxData, unlike the
        // illustration-based cards.
        children.add(new ComponentRow(null, NuxBackgroundColor.SURFACE, null, nuxContentData, this.colorScheme, false));

        MoreInfoButton moreInfoButton = DrawableFactory.getStoreService(ctx);
        MigColorScheme migColorScheme = this.colorScheme;

        moreInfoButton.setColorScheme(migColorScheme);
        moreInfoButton.setFlagA(false);
        ViewHelpers.setSchemeSize(migColorScheme, moreInfoButton);

        // Clicks on the button are routed back to this component under id 64.
        TaskDispatcher3.register(moreInfoButton, this, 64);
        moreInfoButton.setFlagB();
        moreInfoButton.setFlagC(false);
        // finishA and finishB run after every setter and before the button is added to children.
        moreInfoButton.finishA();
        moreInfoButton.finishB();

        ViewHelpers.addBuiltItemV(moreInfoButton, children);

        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
    }
}
