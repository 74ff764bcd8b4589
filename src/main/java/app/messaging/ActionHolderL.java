/*
 * Renders a dismissible NUX card over a background drawable tinted with the scheme's primary
 * color. A close button is added first, then a surface-colored row with illustration B, a title, a
 * body and one action button. The close button and the action button send clicks back to this
 * component through dispatchers with ids 44 and 55.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ActionHolderL extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onDismiss;

    @Override
    public Component render(ComponentContext3 ctx) {
        ComponentBox modifier = BoundsReader.create(UiFactory.applyPrimaryColor(DrawableFactory.createDrawable(ctx, 0), this.colorScheme), null, ProviderFactory.create(), null, null);
        ArrayList<Component> children = CollectionFactory.newArrayList();

        MigColorScheme migColorScheme = this.colorScheme;
        DialogButton dialogButton = DialogButton.CLOSE;
        // Despite its name, this value is the scheme's primary color, passed to ActionButton in
        // that argument position.
        int extraBottomPadding = migColorScheme.getPrimaryColor();
        TaskDispatcher3 onClick = TaskDispatcher3.create(this, 44);
        Component closeButton = new ActionButton(null, migColorScheme, Style.NORMAL, dialogButton, onClick, null, null, null, 0, extraBottomPadding, true, false, false, true);
        // The close button is added before the card row, so it comes first in the child list.
        children.add(closeButton);

        NuxIllustrationHolder illustrationHolder = new NuxIllustrationHolder(NuxIllustration.ILLUSTRATION_B, null);

        String title = StringResolver.getString(ctx, 2132025297);
        String body = StringResolver.getString(ctx, 2132025295);
        String buttonText = StringResolver.getString(ctx, 2132025296);

        ClickDispatcher clickDispatcher = ClickDispatcher.wrap(this, 55);
        // Only buttonText is supplied; the other label and handler slots are null.
        NuxActions nuxActions = new NuxActions(clickDispatcher, null, buttonText, null);

        // The body and title strings are passed separately from the illustration and actions.
        NuxData nuxData = new NuxData(nuxActions, illustrationHolder, body, null, title, null, false, true);
        children.add(new ComponentRow(null, NuxBackgroundColor.SURFACE, nuxData, null, this.colorScheme, false));

        return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
    }
}
