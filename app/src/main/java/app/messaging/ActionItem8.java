package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ActionItem8 {
    default ActionAccessory getAccessory() { return null; }

    default ButtonSize getButtonSize() { return getStyle(); }
    default ButtonSize getStyle() { return null; }

    default String getDescription() { return null; }

    default IconType getIconType() { return getIcon(); }
    default IconType getIcon() { return null; }

    default int getId() { return 0; }

    default String getLabel() { return getSubtitle(); }
    default String getSubtitle() { return null; }

    default int getPriority() { return getBadgeCount(); }
    default int getBadgeCount() { return 0; }

    /**
     * The title is a CharSequence, unlike getLabel, so it may carry styled text.
     */
    default CharSequence getTitle() { return null; }

    default String getDescription(Context context) { return getDescription(); }

    /** The items that give an IconType (getIcon()) draw no Drawable of their own. */
    default Drawable getIcon(Context context) {
        return null;
    }

    default Component2 getComponent() {
        return null;
    }

    default Drawable getDisabledIcon(Context context) {
        return null;
    }

    default void show() {
    }

    default void hide() {
    }

    default void enable() {
    }

    default void setLabelText(String label) {
    }
    default View.OnClickListener getClickListener() { return null; }
    default boolean isEnabled() { return false; }
}
