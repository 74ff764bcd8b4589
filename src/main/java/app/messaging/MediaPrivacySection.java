/*
 * Renders a NUX card on the scheme's primary color, with a toolbar item before it. The card holds
 * a header illustration, a title, three bullets and one primary button. render resolves every
 * string from the tracker, builds the bullets and the button, and assembles them into a NuxCard.
 * That card and the toolbar go into one root result.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class MediaPrivacySection extends BaseComponent {
    public final MigColorScheme colorScheme;
    public final ScrollCallbacks callbacks;
    public final FbUserSession session;

    /**
     * Only scrollCallbacks is null-checked. session and scheme are stored unchecked, and scheme is
     * used throughout render.
     */
    public MediaPrivacySection(FbUserSession session, ScrollCallbacks scrollCallbacks, MigColorScheme scheme) {
        Preconditions.checkNotNull(scrollCallbacks);
        this.session = session;
        this.colorScheme = scheme;
        this.callbacks = scrollCallbacks;
    }

    @Override
    public Component2 render(ComponentContext3 tracker) {
        BaseStyle resolvedStyle = DrawableFactory.resolveStyle(tracker, 0);
        MigColorScheme scheme = this.colorScheme;
        ComponentBox root = BoxBuilder.create(UiFactory.applyPrimaryColor(resolvedStyle, scheme), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList children = CollectionFactory.newArrayList();
        // The toolbar takes the scheme and is passed to registerAndAdd with this component, the
        // children list and code 57; the card is added after it.
        ToggleBuilder toolbar = DrawableFactory.newToggleBuilder(tracker);
        ThemeHelpers.applyScheme(scheme, toolbar);
        TaskDispatcher3.registerAndAdd(toolbar, this, children, 57);
        String title = StringResolver.getString(tracker, 2132032695);
        HeaderIllustration illustration = HeaderIllustration.of(Illustration.HEADER_ILLUSTRATION, null);
        IconType pencilIcon = IconType.PENCIL_UNDERLINE;
        String editTitle = StringResolver.getString(tracker, 2132032690);
        String editBody = StringResolver.getString(tracker, 2132032689);
        TextColor textColor = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // All three bullets share PRIMARY text color and the TITLE_1_EMPHASIZED style, and differ
        // only in icon, title and body.
        BulletItem editItem = new BulletItem(pencilIcon, textColor, textStyle, editTitle, editBody, null, false);
        IconType lockIcon = IconType.LOCK;
        String lockTitle = StringResolver.getString(tracker, 2132032692);
        String lockBody = StringResolver.getString(tracker, 2132032691);
        BulletItem lockItem = new BulletItem(lockIcon, textColor, textStyle, lockTitle, lockBody, null, false);
        IconType playIcon = IconType.PHOTO_PLAY;
        String playTitle = StringResolver.getString(tracker, 2132032694);
        String playBody = StringResolver.getString(tracker, 2132032693);
        List bullets = UiFactory.listOf(editItem, lockItem, new BulletItem(playIcon, textColor, textStyle, playTitle, playBody, null, false));
        String buttonText = StringResolver.getString(tracker, 2132024294);
        // The button's click goes through a dispatcher built from this component with code 74.
        ClickDispatcher onContinue = ClickDispatcher.wrap(this, 74);
        ActionButton primaryButton = new ActionButton(onContinue, null, buttonText, null);
        // The card receives the illustration, title, bullets and primary button; its other slots
        // stay null.
        NuxCard card = new NuxCard(null, primaryButton, null, illustration, title, null, null, null, null, bullets, false, true);
        SurfaceStyle surface = SurfaceStyle.SURFACE;
        // The card is drawn with the SURFACE style and the same scheme.
        children.add(new NuxCardComponent(null, surface, null, card, scheme, false));
        return new ComponentResult(root, null, null, null, null, null, null, null, children, false);
    }
}
