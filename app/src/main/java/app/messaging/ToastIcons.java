/*
 * The icons that toasts show: a toast that names no icon of its own shows the default one.
 */
package app.messaging;

public final class ToastIcons {
    public static final ToastIcons INSTANCE = new ToastIcons();

    private final IconType defaultIcon = IconType.INFO_CIRCLE;

    public IconType getDefaultIcon() {
        return defaultIcon;
    }
}
