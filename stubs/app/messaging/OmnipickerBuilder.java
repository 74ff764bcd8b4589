/*
 * Stand-in for the maker's UI component framework (not available): the builder of a row of the
 * design system's pickers and lists, a BuilderItem with more props: a coloured title, a key, an
 * avatar, trailing items and buttons, the actions of a click and a touch, and a divider that
 * shows unless the caller turns it off. build() gives the immutable row.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

public class OmnipickerBuilder extends BuilderItem {
    public long key;
    public long userId;
    public ColoredText coloredTitle;
    public Object contentDescription;
    public Object onClick;
    public Object clickHandler;
    public Object clickListener;
    public Object touchHandler;
    public Object touchAction;
    public Object avatar;
    public Object profilePic;
    public Object thumbnail;
    public Object trailing;
    public Object rowSpec;
    public Object status;
    public Object subtitleModel;
    public Object optionLabel;
    public Object text;
    public ImmutableList extraComponents = ImmutableList.of();
    public ImmutableList endItems = ImmutableList.of();
    public boolean showDivider = true;
    public boolean enabled = true;
    public boolean selected;
    public ButtonSize buttonSize;
    public final List<String> items = new ArrayList<>();
    public final List<ButtonConfig> buttons = new ArrayList<>();

    public OmnipickerBuilder setTitle(ColoredText title) {
        coloredTitle = title;
        setTitle(title == null ? null : title.text);
        return this;
    }

    public OmnipickerBuilder setTitleText(String title) {
        setTitle(title);
        return this;
    }

    /** A title made of a name part: its text shows. */
    public OmnipickerBuilder setTitleText(NameComponent title) {
        setTitle(title == null ? null : title.toString());
        return this;
    }

    public OmnipickerBuilder setSubtitleText(String subtitle) {
        setSubtitle(subtitle);
        return this;
    }

    public OmnipickerBuilder setResolvedValue(String value) {
        setSubtitle(value);
        return this;
    }

    public OmnipickerBuilder applyScheme(MigColorScheme colorScheme) {
        setColorScheme(colorScheme);
        return this;
    }

    public OmnipickerBuilder setButtonSize(ButtonSize size) {
        buttonSize = size;
        return this;
    }

    public OmnipickerBuilder setSize(ButtonSize size) { return setButtonSize(size); }

    /** The items shown at the row's end. */
    public OmnipickerBuilder setEndItems(ImmutableList endItems) {
        this.endItems = endItems == null ? ImmutableList.of() : endItems;
        return this;
    }

    public OmnipickerBuilder setEndComponents(ImmutableList components) {
        extraComponents = components == null ? ImmutableList.of() : components;
        return this;
    }

    public OmnipickerBuilder setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    /** Adds an item (an option's name) to the row's items. */
    public OmnipickerBuilder add(String item) {
        items.add(item);
        return this;
    }

    public OmnipickerBuilder addButton(ButtonConfig button) {
        buttons.add(button);
        return this;
    }

    @Override
    public Item build() {
        return new Item(this);
    }

    public Item getItem() {
        return build();
    }

    /** A picker row as it was built. */
    public static final class Item extends Row {
        public final long key;
        public final long userId;
        public final ColoredText coloredTitle;
        public final Object contentDescription;
        public final Object onClick;
        public final Object clickHandler;
        public final Object clickListener;
        public final Object touchHandler;
        public final Object touchAction;
        public final Object avatar;
        public final Object profilePic;
        public final Object thumbnail;
        public final Object trailing;
        public final Object rowSpec;
        public final Object status;
        public final Object subtitleModel;
        public final Object optionLabel;
        public final Object text;
        public final ImmutableList extraComponents;
        public final ImmutableList endItems;
        public final ImmutableList<String> items;
        public final ImmutableList<ButtonConfig> buttons;
        public final boolean showDivider;
        public final boolean enabled;
        public final boolean selected;
        public final ButtonSize buttonSize;

        Item(OmnipickerBuilder b) {
            super(b);
            key = b.key;
            userId = b.userId;
            coloredTitle = b.coloredTitle;
            contentDescription = b.contentDescription;
            onClick = b.onClick;
            clickHandler = b.clickHandler;
            clickListener = b.clickListener;
            touchHandler = b.touchHandler;
            touchAction = b.touchAction;
            avatar = b.avatar;
            profilePic = b.profilePic;
            thumbnail = b.thumbnail;
            trailing = b.trailing;
            rowSpec = b.rowSpec;
            status = b.status;
            subtitleModel = b.subtitleModel;
            optionLabel = b.optionLabel;
            text = b.text;
            extraComponents = b.extraComponents;
            endItems = b.endItems;
            items = ImmutableList.copyOf(b.items);
            buttons = ImmutableList.copyOf(b.buttons);
            showDivider = b.showDivider;
            enabled = b.enabled;
            selected = b.selected;
            buttonSize = b.buttonSize;
        }

        /** The row's id, or its key when it was given only a key. */
        @Override
        public long getId() {
            return id != 0 ? id : key;
        }

        @Override
        public boolean isContentEqual(RowComponent other) {
            if (!super.isContentEqual(other) || !(other instanceof Item)) {
                return false;
            }
            Item o = (Item) other;
            return key == o.key && showDivider == o.showDivider && enabled == o.enabled && selected == o.selected
                    && java.util.Objects.equals(String.valueOf(coloredTitle), String.valueOf(o.coloredTitle))
                    && endItems.equals(o.endItems) && extraComponents.equals(o.extraComponents)
                    && java.util.Objects.equals(avatar, o.avatar) && java.util.Objects.equals(trailing, o.trailing);
        }
    }
}
