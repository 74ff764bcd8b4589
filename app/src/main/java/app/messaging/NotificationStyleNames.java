/*
 * Names style 0, 1 or 2, and any other value gives "none"; a null style throws on unboxing.
 */
package app.messaging;

public abstract class NotificationStyleNames {
    public static String styleToString(Integer style) {
        return style == 0 ? "system_notification" :
                style == 1 ? "full_screen" :
                        style == 2 ? "in_app" :
                                "none";
    }
}
