/*
 * Stand-in for the maker's UI component framework (not available): the builder of one row of the
 * design system's lists (an item with an id, a title, a subtitle, an icon or avatar, badges and a
 * click action, drawn in a colour scheme). The callers set its props (some as fields), then build
 * an immutable row that lists compare by id and content.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.Objects;

public class BuilderItem {
    public long id;
    public CharSequence title;
    /** The subtitle: a text, or the text model the caller made of it. */
    public Object subtitle;
    /** The label: a text, or the label model (text and icon) the caller made. */
    public Object label;
    public String name;
    public String avatarName;
    public String suffix;
    public Object icon;
    public Object visual;
    public Drawable avatarDrawable;
    public float textSize;
    public Object tag;
    public View.OnClickListener onClickListener;
    public Object clickAction;
    public MigColorScheme colorScheme;
    public ImmutableList badges = ImmutableList.of();
    public ImmutableList children = ImmutableList.of();
    private boolean titleGiven;

    public BuilderItem setTitle(CharSequence title) {
        this.title = title;
        titleGiven = true;
        return this;
    }

    public BuilderItem setTitle(String title) { return setTitle((CharSequence) title); }
    public BuilderItem title(String title) { return setTitle(title); }
    public BuilderItem setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }
    public BuilderItem subtitle(String subtitle) { return setSubtitle(subtitle); }
    public BuilderItem setLabel(String label) {
        this.label = label;
        return this;
    }
    /** The name of the person the row shows; it is the row's title too. */
    public BuilderItem setName(String name) {
        this.name = name;
        return setTitle(name);
    }
    public BuilderItem setAvatarName(String avatarName) {
        this.avatarName = avatarName;
        return this;
    }
    public BuilderItem setSuffix(String suffix) {
        this.suffix = suffix;
        return this;
    }
    public BuilderItem setColorScheme(MigColorScheme colorScheme) {
        this.colorScheme = colorScheme;
        return this;
    }
    public BuilderItem setScheme(MigColorScheme colorScheme) { return setColorScheme(colorScheme); }
    public BuilderItem colorScheme(MigColorScheme colorScheme) { return setColorScheme(colorScheme); }
    public BuilderItem setBadges(ImmutableList badges) {
        this.badges = badges == null ? ImmutableList.of() : badges;
        return this;
    }
    public BuilderItem setChildren(ImmutableList children) {
        this.children = children == null ? ImmutableList.of() : children;
        return this;
    }

    /** Marks the title as given (the callers set it through a resource helper just before). */
    public void finishTitle() { titleGiven = true; }
    public void reset() { titleGiven = true; }
    public void applyDefaults() { titleGiven = true; }

    /** Throws when the row has no title yet. */
    public void validate() {
        if (!titleGiven && title == null) {
            throw new IllegalStateException("The row's title is not set");
        }
    }

    public Row build() {
        return new Row(this);
    }

    /** A row as it was built: compared with another by id and by what it shows. */
    public static class Row implements RowComponent {
        public final long id;
        public final CharSequence title;
        public final Object subtitle;
        public final Object label;
        public final String name;
        public final String avatarName;
        public final String suffix;
        public final Object icon;
        public final Object visual;
        public final Drawable avatarDrawable;
        public final float textSize;
        public final Object tag;
        public final View.OnClickListener onClickListener;
        public final Object clickAction;
        public final MigColorScheme colorScheme;
        public final ImmutableList badges;
        public final ImmutableList children;

        protected Row(BuilderItem b) {
            id = b.id;
            title = b.title;
            subtitle = b.subtitle;
            label = b.label;
            name = b.name;
            avatarName = b.avatarName;
            suffix = b.suffix;
            icon = b.icon;
            visual = b.visual;
            avatarDrawable = b.avatarDrawable;
            textSize = b.textSize;
            tag = b.tag;
            onClickListener = b.onClickListener;
            clickAction = b.clickAction;
            colorScheme = b.colorScheme;
            badges = b.badges;
            children = b.children;
        }

        @Override
        public long getId() {
            return id;
        }

        @Override
        public boolean isSameRow(RowComponent other) {
            return other != null && other.getId() == id;
        }

        @Override
        public boolean isContentEqual(RowComponent other) {
            if (!(other instanceof Row)) {
                return false;
            }
            Row o = (Row) other;
            return id == o.id && Objects.equals(String.valueOf(title), String.valueOf(o.title))
                    && Objects.equals(subtitle, o.subtitle) && Objects.equals(label, o.label)
                    && Objects.equals(suffix, o.suffix) && Objects.equals(icon, o.icon)
                    && Objects.equals(visual, o.visual) && textSize == o.textSize
                    && Objects.equals(colorScheme, o.colorScheme) && badges.equals(o.badges)
                    && children.equals(o.children);
        }
    }
}
