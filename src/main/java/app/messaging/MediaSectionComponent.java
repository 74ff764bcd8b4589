/*
 * Lays out a media thumbnail followed by a column of two action buttons. The thumbnail builder
 * takes the session, the default media image settings, the color scheme and the media source from
 * mediaState; it is sized XLARGE and appended to the outer list first. A ComponentResult sized
 * from the same XLARGE value with medium padding then holds the primary and secondary buttons.
 * These are built from mediaState's two actions, and that column is appended second.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class MediaSectionComponent extends BaseComponent {
    public FbUserSession userSession;
    public MediaSectionState mediaState;
    public MigColorScheme colorScheme;

    public MediaSectionComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle baseBox = DrawableFactory.createBaseStyle(c, 0);

        ArrayList thumbnailComponents = CollectionFactory.newArrayList();

        FbUserSession userSession = this.userSession;
        ComponentContext componentContext = c.componentContext;
        ItemSourceN builder = ItemSourceFactory.create(componentContext);
        builder.setUserSession(userSession);
        builder.setImageDefaults(ImageDefaults.DEFAULT_MEDIA);
        builder.setColorScheme(this.colorScheme);

        builder.applyDefaults();
        builder.setSource(mediaState.mediaSource);
        SizeEnum itemSize = SizeEnum.XLARGE;

        InternalHelpers.applyValue(builder, itemSize);
        ViewHelpers.addBuiltItem(builder, thumbnailComponents);

        // Built from the same itemSize as the thumbnail, so the button column is sized from the
        // same XLARGE value.
        ComponentBox messagePaddingTop = BoxUtils.wrapBox(BoxUtils.createSized(baseBox, Dimension2.ofSize(itemSize)),
                ViewHelpers2Kt.getMediumDimension());
        ArrayList actionButton = CollectionFactory.newArrayList();

        ButtonAccessibilityBuilder primaryButton = ToggleFactory.create(componentContext, 0);
        MediaSectionState coordinateState = mediaState;

        // The configuration calls precede finish, after which the builder is added to
        // actionButton; the secondary button repeats this with its own action and the same color
        // scheme.
        primaryButton.setPrimaryAction(coordinateState.primaryAction);
        primaryButton.setFocusable();
        primaryButton.setDefaults();
        MigColorScheme colorScheme2 = this.colorScheme;
        primaryButton.setColorScheme(colorScheme2);
        primaryButton.finish();
        ComponentBuilder4.addComponentTo(primaryButton, actionButton);

        ButtonAccessibilityBuilder secondaryButton = ToggleFactory.create(componentContext, 0);
        SpacingFactory.setSecondary(secondaryButton, coordinateState.secondaryAction);
        secondaryButton.setColorScheme(colorScheme2);
        secondaryButton.finish();
        ComponentBuilder4.addComponentTo(secondaryButton, actionButton);

        thumbnailComponents.add(new ComponentResult(
                messagePaddingTop,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                actionButton, false));

        return new ComponentResult(baseBox, null, null, null, null, null, null, null, thumbnailComponents, false);
    }
}
