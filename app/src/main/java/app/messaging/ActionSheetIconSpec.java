/*
 * The model of an action sheet row with an icon: an ActionSheetSpec's id, colour scheme, texts,
 * badge count and click handler, with the icon's type and size. ActionSheetIconLayoutCreator
 * renders it as an ActionSheetIconRow.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ActionSheetIconSpec implements RowComponent {
    public final long id;
    public final MigColorScheme colorScheme;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence caption;
    public final IconType iconType;
    public final IconSize iconSize;
    public final Integer badgeCount;
    public final Function1 onClick;

    public ActionSheetIconSpec(long id, MigColorScheme colorScheme, CharSequence title, CharSequence subtitle, CharSequence caption,
                               IconType iconType, IconSize iconSize, Integer badgeCount, Function1 onClick) {
        this.id = id;
        this.colorScheme = colorScheme;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.iconType = iconType;
        this.iconSize = iconSize;
        this.badgeCount = badgeCount;
        this.onClick = onClick;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof ActionSheetIconSpec && ((ActionSheetIconSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        if (!(rowComponent instanceof ActionSheetIconSpec)) {
            return false;
        }
        ActionSheetIconSpec other = (ActionSheetIconSpec) rowComponent;
        return other.colorScheme == this.colorScheme && Objects.equals(other.title, this.title)
                && Objects.equals(other.subtitle, this.subtitle) && Objects.equals(other.caption, this.caption)
                && other.iconType == this.iconType && other.iconSize == this.iconSize
                && Objects.equals(other.badgeCount, this.badgeCount) && other.onClick == this.onClick;
    }
}
