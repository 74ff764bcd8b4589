/*
 * Renders the muted-status icon at size 16 in the scheme's secondary color, using the wrapped
 * style field.
 */
package app.messaging;

public final class MutedStatusIconComponent extends BaseComponent {
    public ComponentBox style;
    public com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme = this.colorScheme;

        IconType iconType = IconType.STATUS_MUTED;
        IconSize size = IconSize.SIZE_16;
        ColorRole color = ColorRole.SECONDARY;
        // No container is built; the image itself is returned as the rendered component.
        Component image = UiHelpers.createCenterInsideImage(iconType, size, StyleHelpers.wrapStyle(style), color, colorScheme);

        return image;
    }
}
