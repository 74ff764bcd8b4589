/*
 * Renders a full-height screen with a title bar, which has no back button and no divider, above an
 * empty-state view. The view shows an illustration, a title, body text and two labelled actions.
 * colorScheme paints the background, the title bar and the content. embedded is handed to the view
 * unchanged. The title bar and both actions call back into this component through distinct integer
 * codes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class EmptyStateScreenComponent extends BaseComponent {
    public FbUserSession userSession;
    public EmptyStateListener listener;
    public MigColorScheme colorScheme;
    public boolean embedded;

    @Override
    public Component2 render(RenderContext renderContext) {
        // The root box fills the available height through flex-grow and takes its background from
        // the scheme.
        ComponentBox rootBox = FlexStyles.flex(
            UiFactory.schemeBackground(ContextHelpers.emptyBox(renderContext, 0), colorScheme), null,
            FlexDefaults.defaultFlexGrow(), null, null);
        ArrayList children = CollectionFactory.createList();
        TitleBarBuilder titleBar = ComponentHelpers.titleBar(renderContext.viewContext, false);
        MigColorScheme scheme = colorScheme;
        titleBar.colorScheme(scheme);
        titleBar.showDivider(false);
        ComponentHelpers.applyTitleColors(scheme, titleBar);
        // Title-bar events are bound to this component under their own code, separate from the two
        // action codes.
        TitleBarHandlers.attach(titleBar, this, 10);
        titleBar.centerTitle();
        titleBar.showBackButton(false);
        ComponentHelpers.addTitleBarTo(titleBar, children);
        String title = StringResolver.getString(renderContext, 2132023397);
        EmptyStateIllustration illustration = EmptyStateIllustration.DEFAULT;
        EmptyStateImage image = new EmptyStateImage(illustration, null);
        String body = StringResolver.getString(renderContext, 2132023381);
        String primaryLabel = StringResolver.getString(renderContext, 2132023394);
        ActionCallbacks primaryAction = ActionCallbacks.create(this, 20);
        String secondaryLabel = StringResolver.getString(renderContext, 2132035624);
        ActionCallbacks secondaryAction = ActionCallbacks.create(this, 21);
        // Callbacks come first, then labels, in matching order: primaryAction pairs with
        // primaryLabel and secondaryAction with secondaryLabel.
        EmptyStateActions actions = new EmptyStateActions(primaryAction, secondaryAction, primaryLabel, secondaryLabel);
        // The title, body and image are set here; the remaining slots are left null.
        EmptyStateContent content = new EmptyStateContent(null, actions, null, image, title, body, null, null, null, null,
            false, true);
        MigColorScheme contentScheme = colorScheme;
        boolean isEmbedded = embedded;
        SurfaceLevel surface = SurfaceLevel.SURFACE;
        // The view is placed at the SURFACE level and gets the same scheme as the title bar.
        children.add(new EmptyStateView(null, surface, null, content, contentScheme, isEmbedded));
        return new ColumnLayout(rootBox, null, null, null, null, null, null, null, children, false);
    }
}
