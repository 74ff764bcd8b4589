/*
 * The model of an action sheet row: a row with an id, the colour scheme it is drawn in, its title,
 * subtitle and caption, a badge count and what a click on it does; equal in content to another
 * such row with the same scheme, texts, badge count and click handler. ActionSheetLayoutCreator
 * renders it as an ActionSheetRow2.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public final class ActionSheetSpec implements RowComponent {
    public final long id;
    public final MigColorScheme colorScheme;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence caption;
    public final Integer badgeCount;
    public final Function1 onClick;

    public ActionSheetSpec(long id, MigColorScheme colorScheme, CharSequence title, CharSequence subtitle, CharSequence caption,
                           Integer badgeCount, Function1 onClick) {
        this.id = id;
        this.colorScheme = colorScheme;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.badgeCount = badgeCount;
        this.onClick = onClick;
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public boolean isSameRow(RowComponent rowComponent) {
        return rowComponent instanceof ActionSheetSpec && ((ActionSheetSpec) rowComponent).id == this.id;
    }

    @Override
    public boolean isContentEqual(RowComponent rowComponent) {
        if (!(rowComponent instanceof ActionSheetSpec)) {
            return false;
        }
        ActionSheetSpec other = (ActionSheetSpec) rowComponent;
        return other.colorScheme == this.colorScheme && Objects.equals(other.title, this.title)
                && Objects.equals(other.subtitle, this.subtitle) && Objects.equals(other.caption, this.caption)
                && Objects.equals(other.badgeCount, this.badgeCount) && other.onClick == this.onClick;
    }
}
