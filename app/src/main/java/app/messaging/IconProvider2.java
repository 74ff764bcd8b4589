/*
 * Gives the drawable resource of an icon by its name: the icon provider that screens fetch from
 * the service locator and pass to getDrawable.
 */
package app.messaging;

public interface IconProvider2 {
    int getIcon(IconType iconType);

    int getIconResId(IconType iconType);
}
