/*
 * Renders a tappable container that holds one avatar popup. It memoizes a BigCardHost with no
 * inputs and acquires a TargetLinkSource. Both go, with the Android context and this component,
 * into the AvatarContent that PopupAction.create places in an empty bounds box. The container is
 * the given layout's bounds with default inset, and a tap on it goes to a handler bound to the
 * memoized host.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AvatarHeaderComponent extends BaseComponent {
    public final ComponentBox containerLayout;
    public final MigColorScheme colorScheme;
    public final ComponentScope avatarConfig;
    public final FbUserSession userSession;
    /**
     * Render uses this as the avatar content's color. A non-null, non-zero value replaces the
     * scheme's accent color.
     */
    public final Integer sizeOverride;


    /**
     * Only avatarConfig is checked. colorScheme must also be non-null, because render calls it
     * unconditionally.
     */
    public AvatarHeaderComponent(FbUserSession userSession, ComponentScope avatarConfig, ComponentBox containerLayout, MigColorScheme colorScheme, Integer sizeOverride) {
        super();
        Preconditions2.checkNotNullParameter(avatarConfig);
        this.containerLayout = containerLayout;
        this.colorScheme = colorScheme;
        this.avatarConfig = avatarConfig;
        this.userSession = userSession;
        this.sizeOverride = sizeOverride;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkArg(componentContext3, 0);
        componentContext3.beginSection(1304124314, 0);
        BigCardHost bigCardHost;
        try {
            // The input array is empty, so no prop or argument feeds this memoized value.
            Object[] memoInputs = new Object[0];
            bigCardHost = (BigCardHost) MemoizeUtils.memoize(componentContext3, this, memoInputs, 160);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();

        componentContext3.beginSection(1304124315, 0);
        TargetLinkSource targetLinkSource;
        try {
            Object[] args = new Object[0];
            targetLinkSource = (TargetLinkSource) ComponentQuery.acquireWithArgs(componentContext3, args, 93);
        } catch (Throwable e) {
            componentContext3.endSection();
            throw e;
        }
        componentContext3.endSection();

        Context context = componentContext3.componentContext.androidContext;
        // A null or zero sizeOverride falls back to getAccentColor(), while 0xFF00FF00 is used as
        // is. A color value of 0 therefore cannot be chosen through the override.
        int resolvedColor = sizeOverride != null && sizeOverride != 0 ? sizeOverride : colorScheme.getAccentColor();
        ComponentBox componentBox = PointerInput.withTapHandler(BoxUtils.withInset(BoundsReader.boundsOf(containerLayout), SpacingFactory.defaultSpacing()), ComponentHandler.create(bigCardHost, this, 136), 0.0f, 0.0f);
        ArrayList children = CollectionFactory.newArrayList();
        ComponentBox avatarBox = BoundsReader.withBoundsArgs(DrawableFactory.createEmpty(), null, null, 0.0f, null);
        long avatarSize = Clock4.avatarSizeDim();
        int contentColor = colorScheme.getContentColor();
        long avatarMargin = Clock4.avatarMargin();
        // The resolved color goes into AvatarContent. The scheme's content color and the avatar
        // size and margin go to PopupAction.create directly.
        children.add(PopupAction.create(componentContext3, avatarBox, new AvatarContent(resolvedColor, 7, context, bigCardHost, this, targetLinkSource), contentColor, avatarSize, avatarMargin));
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, children, false);
    }
}
