package app.messaging;

/**
 * One row or button of a menu list: its icon, test tag, label (a header's title) or the string
 * resource that labels it, and its flags. The presets (PrimaryActionButton, HeaderItemModel, ...)
 * fix all but the enabled flag.
 */
public class ItemModel {
    public final Object icon;
    public final String tag;
    public final String headerTitle;
    public final int textResId;
    public final boolean hasDivider;
    public final boolean enabled;
    public final boolean isHighlighted;
    public final boolean hasButtons;

    public ItemModel(Object icon, String tag, String headerTitle, int textResId, boolean hasDivider, boolean enabled, boolean isHighlighted, boolean hasButtons) {
        this.icon = icon;
        this.tag = tag;
        this.headerTitle = headerTitle;
        this.textResId = textResId;
        this.hasDivider = hasDivider;
        this.enabled = enabled;
        this.isHighlighted = isHighlighted;
        this.hasButtons = hasButtons;
    }
}
