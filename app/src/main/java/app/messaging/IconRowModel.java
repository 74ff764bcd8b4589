package app.messaging;

/**
 * A settings or menu row's icon, given by its icon type.
 */
public final class IconRowModel implements RowIcon {
    public final IconType iconType;

    public IconRowModel(IconType iconType) {
        this.iconType = iconType;
    }
}
