/*
 * Shows a photo when the badge model carries a non-empty image URL, and otherwise falls back to a
 * list-item spec that draws the fallback text in white. The photo path takes the session and color
 * scheme from the theme and sizes its modifier from the model's size.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class BadgeOrFallbackComponent extends BaseComponent {
    public final ButtonTheme colorSchemeSource;
    public final BadgeModel model;

    public BadgeOrFallbackComponent(ButtonTheme colorSchemeSource, BadgeModel model) {
        this.colorSchemeSource = colorSchemeSource;
        this.model = model;
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkNotNull(componentContext);
        BadgeModel badgeModel = this.model;
        String str = badgeModel.imageUrl;
        Component2 spec;
        // Null and empty strings, as judged by StringUtils.isEmpty, both send rendering to the
        // text fallback.
        if (str != null && !StringUtils.isEmpty(str)) {
            ButtonTheme theme = colorSchemeSource;
            FbUserSession session = theme.session;
            MigColorScheme scheme = theme.scheme;
            ComponentBox create = AnimationFinisher.createSized(ComponentBox.EMPTY, badgeModel.size);
            Field field = ContentDefaults.DEFAULT_LOGGER;
            // This is half the badge size in integer division: a size of 40 gives 20, and 41 also
            // gives 20.
            long circle = DrawableFactory.toDimensionLong(badgeModel.size / 2);
            ComponentBox circleModifier = ComponentFactory2.applyLongValue(create, circle);
            Preconditions2.checkNotNull(session);
            Preconditions2.requireNonNull(scheme);
            MarketInfoRow photoComponentSpec = new MarketInfoRow();
            photoComponentSpec.session = session;
            photoComponentSpec.scheme = scheme;
            photoComponentSpec.alpha = 1.0f;
            photoComponentSpec.imageUrl = str;
            photoComponentSpec.modifier = circleModifier;
            // store fence so the fields set above are published safely
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            spec = photoComponentSpec;
        } else {
            // The fallback uses the model's width and size with a fixed 16 as the last argument.
            // It takes the theme's scheme but not its session.
            spec = ListItemSpecFactory.buildListItemSpec(componentContext, TextColor.WHITE, this.colorSchemeSource.scheme, null, badgeModel.fallbackText, badgeModel.width, badgeModel.size, 16);
        }

        return spec;
    }

}
