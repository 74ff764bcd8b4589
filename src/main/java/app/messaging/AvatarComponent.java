/*
 * Draws a 60 by 60 avatar: an image loaded from imageUri when one is set, otherwise the messenger
 * icon with fallbackIcon as its model. Both branches assign one builder variable, so size,
 * defaults and build are applied once after the branch.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class AvatarComponent extends BaseComponent {
    public Uri imageUri;
    public IconProvider2 fallbackIcon;
    public MigColorScheme colorScheme;

    public AvatarComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentBuilder4 componentBuilder;
        Uri imageUri = this.imageUri;

        // Only a null imageUri selects the icon branch; any non-null Uri, even an empty one, takes
        // the image path.
        if (imageUri != null) {
            ImageComponentBuilder builder = ImageComponent3.create(c.componentContext);
            componentBuilder = builder;

            AvatarSpec avatarSpec = new AvatarSpec(
                    0.0f, 0.0f, 5.0f, 0.0f, 0.0f, 0, 60, 0, 0, 0);
            builder.setDimensions(avatarSpec);

            builder.setColorScheme(colorScheme);

            builder.addUri(imageUri);

        } else {
            BuiltComponent builder = IconComponent.create(c.componentContext);
            componentBuilder = builder;

            IconType symbol = IconType.APP_MESSENGER;
            IconProvider2 symbolModel = this.fallbackIcon;

            ViewHelpers.applyBuilderItem(builder, symbol, symbolModel);

        }

        componentBuilder.setWidth(60.0f);
        componentBuilder.setHeight(60.0f);
        componentBuilder.applyDefaults();
        return componentBuilder.build();
    }

}
