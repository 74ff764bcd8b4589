/*
 * Menu surface where an action happened, the long-press menu or the media viewer, logged as
 * strings.
 */
package app.messaging;

public enum MenuSurface implements EnumValueProvider {
    LONG_PRESS_MENU("long_press_menu"),
    MEDIA_VIEWER("media_viewer");
    
    public final String mValue;

    MenuSurface(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
