/*
 * Builds a Litho section for an emoji picker grouped by emoji set. For each set in emojiSets it
 * appends three children in order: an optional title header, an optional row holding one smiley
 * item, and a list child for the set's emojis. When that list renders an emoji, onEvent wraps it
 * in an EmojiItemCell built from the bound section's props and marks whether its value equals
 * selectedEmoji. onBind reports the smiley icon's position in emojiSets to the selection callback,
 * and isEquivalentTo compares all thirteen props.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.ui.emoji.model.Emoji;
import com.facebook.ui.emoji.model.EmojiSet;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Customizable emoji picker section
 */
public final class EmojiCustomizationSection extends Component3 {
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public EmojiSender customizationState;

  /**
   * Used in two places: as the span count of the smiley row in layout, and as the index set on
   * each per-emoji wrapper in onEvent.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public int badgeCount;

  /**
   * ColorScheme
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public MigColorScheme colorScheme;

  /**
   * Passed as the second argument of every EmojiItemCell, both for the smiley row and for each
   * emoji cell.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public int index;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public UpdateListener2 emojiStyle;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public EmojiSelectionHandler listener;

  /**
   * Optional; when it is null, onBind does nothing beyond checking emojiSets. When it is set, it
   * must be a SelectionChangedListener, because onBind casts it.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public SelectionCallback onSelectionChanged;

  /**
   * The emojisets to be rendered.
   */
  @com.facebook.litho.annotations.Comparable(type = 5)
  @Prop(resType = ResType.NONE)
  public ImmutableList emojiSets;

  /**
   * Compared with each BasicEmoji's value in onEvent, and separately with a literal for the smiley
   * row in layout.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public String selectedEmoji;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.DRAWABLE)
  public Drawable selectedIcon;

  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean selected;

  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;

  /**
   * When null, no smiley row is built for any set, and onBind searches for a one-element list that
   * holds null.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.DRAWABLE)
  public Drawable smileyIcon;

  public EmojiCustomizationSection() {
    super("EmojiCustomizationSection");
  }

  @Override
  public void onBind(ComponentContext2 context) {
    final ImmutableList ordinalArray = this.emojiSets;
    final Drawable smileyIcon = this.smileyIcon;
    final SelectionCallback listener = this.onSelectionChanged;

    // emojiSets is required even when no callback is set, so a null list fails here on bind.
    Preconditions2.checkNotNull(ordinalArray);
    if (listener != null) {
      // The search key is a one-element list holding the smiley icon; the resulting position is
      // passed, together with the whole list, to the callback's handler.
      final int index = EmojiListUtils.indexOf(ordinalArray, CollectionFactory.singletonList(smileyIcon));
      ((SelectionChangedListener) listener).handler.invoke(ordinalArray, index);
    }
  }

  @Override
  public SectionTree onCreateLayout(ComponentContext2 context) {
    final EmojiSender emojiState = this.customizationState;
    final Drawable smileyIcon = this.smileyIcon;
    final UpdateListener2 updateListener = this.emojiStyle;
    final ImmutableList emojiSets = this.emojiSets;
    final int groupIndex = this.index;
    final EmojiSelectionHandler listener = this.listener;
    final String selectedEmoji = this.selectedEmoji;
    final Drawable selectedIcon = this.selectedIcon;
    final int totalCount = this.badgeCount;
    final FbUserSession userSession = this.userSession;
    final MigColorScheme colorScheme = this.colorScheme;
    final boolean selected = this.selected;

    // Every reference prop except smileyIcon, selectedEmoji and onSelectionChanged is checked up
    // front, so a missing one fails before any child is built.
    Preconditions2.requireNonNullAt(context, 0);
    IteratorUtil.validateNotNullWithIndex(1, emojiState, updateListener, emojiSets);
    Preconditions2.requireNonNull(listener);
    Preconditions2.requireNotNull(selectedIcon);
    Preconditions2.checkNonNull(userSession);
    Preconditions2.assertNotNull(colorScheme);
    final SectionTreeBuilder sectionsBuilder = new SectionTreeBuilder();
    final Iterator receiver = emojiSets.iterator();
    // Each set adds its children in a fixed order: header, then smiley row, then emoji list; an
    // empty emojiSets yields an empty tree.
    while (receiver.hasNext()) {
      final EmojiSet emojiSet = (EmojiSet) receiver.next();
      final int titleId = emojiSet.titleResId;
      SingleComponentBuilder row = null;
      final ComponentBuilderFactory2 header;
      // A title resource id of 0 means the set has no header, and null is then passed to child in
      // its place.
      if (titleId != 0) {
        final SingleComponentBuilder headerBuilder = ComponentBuilderFactory2.newBuilder(context);
        final LabelBuilder label = ViewState4.create(context, 0);
        label.setLabel(context.resources.getString(titleId));
        label.setColor(-7829368);
        StyleBinder.bind(label, SpacingFactory.createSpacing(ComponentBox.DEFAULT, Clock4.getDefault()));
        label.setEnabled(true);
        header = CallbackNotificationFallback.create(label.build(), headerBuilder, true);
      } else {
        header = null;
      }
      sectionsBuilder.child(header);
      // The smiley row is built only for the smileys-and-people category and only when smileyIcon
      // is set; every other set passes a null row to childBuilder.
      if (emojiSet.category.type == EmojiCategory.SMILEYS_AND_PEOPLE && smileyIcon != null) {
        row = ComponentBuilderFactory2.newBuilder(context);
        // Because equals is called on the literal, a null selectedEmoji does not throw; the result
        // is simply false.
        final boolean matchesSelectedEmoji = "".equals(selectedEmoji);
        final EmojiItemComponent item = new EmojiItemComponent();
        item.icon = smileyIcon;
        item.matchesSelectedEmoji = matchesSelectedEmoji;
        item.selectedIcon = selectedIcon;
        item.listener = listener;
        item.customizationState = emojiState;
        item.emojiStyle = updateListener;
        item.userSession = userSession;
        item.colorScheme = colorScheme;
        // The smiley item carries no emoji, unlike the per-emoji cells that onEvent builds.
        item.emoji = null;
        item.selected = selected;
        // store fence so the item's fields are published before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        row.component(new EmojiItemCell(item, groupIndex));
        // badgeCount is boxed and set as the span count of the row's section.
        final Integer spanCount = totalCount;
        row.section.spanCount = spanCount;
      }
      sectionsBuilder.childBuilder(row);
      // The list child gets the set's emojis and a key built from this class and its name; the key
      // is computed the same way for every set.
      final ChildrenBuilder ef = ChildrenBuilderFactory.create(context);
      ef.setTitle(emojiSet.category.emojis);
      ef.setKey(ComponentUtils.createKey(context, EmojiCustomizationSection.class, "EmojiCustomizationSection"));
      sectionsBuilder.child(ef.build());
    }
    return sectionsBuilder.tree;
  }

  @Override
  public boolean isEquivalentTo(Component3 o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    EmojiCustomizationSection that = (EmojiCustomizationSection) o;

    if (colorScheme != null ? !colorScheme.equals(that.colorScheme) : that.colorScheme != null)
      return false;
    if (customizationState != null ? !customizationState.equals(that.customizationState) : that.customizationState != null)
      return false;
    if (smileyIcon != null ? !smileyIcon.equals(that.smileyIcon) : that.smileyIcon != null)
      return false;
    if (emojiStyle != null ? !emojiStyle.equals(that.emojiStyle) : that.emojiStyle != null)
      return false;
    if (emojiSets != null ? !emojiSets.equals(that.emojiSets) : that.emojiSets != null) return false;
    if (userSession != null ? !userSession.equals(that.userSession) : that.userSession != null)
      return false;
    if (index != that.index) return false;
    if (onSelectionChanged != null ? !onSelectionChanged.equals(that.onSelectionChanged) : that.onSelectionChanged != null)
      return false;
    if (listener != null ? !listener.equals(that.listener) : that.listener != null) return false;
    if (selectedEmoji != null ? !selectedEmoji.equals(that.selectedEmoji) : that.selectedEmoji != null)
      return false;
    if (selectedIcon != null ? !selectedIcon.equals(that.selectedIcon) : that.selectedIcon != null)
      return false;
    if (selected != that.selected) return false;
    // All thirteen props must match. Reference props compare with equals, where two nulls count as
    // equal, and primitives compare by value.
    return badgeCount == that.badgeCount;
  }

  @Override
  public Object onEvent(EventHandler6 eventHandler, Object data) {
    switch (eventHandler.id) {
      // The rebind case renders one emoji from a set's list; the model must be a BasicEmoji,
      // because its value is later read through a cast.
      case 1463818325: {
        final RebindParams rebind = (RebindParams) data;
        // Props are read from the section held by the dispatch, not from this instance.
        final Component2 ref = eventHandler.dispatch.ref;
        final Emoji emoji = (Emoji) rebind.model;

        final EmojiCustomizationSection model = (EmojiCustomizationSection) ref;

        final EmojiSender emojiSender = model.customizationState;
        final Drawable smileyIcon = model.smileyIcon;
        final UpdateListener2 emojiStyle = model.emojiStyle;
        final int index = model.index;
        final EmojiSelectionHandler emojiListener = model.listener;
        final String selectedEmoji = model.selectedEmoji;
        final Drawable iconForSelection = model.selectedIcon;
        final int badgeCount = model.badgeCount;
        final FbUserSession userSession = model.userSession;
        final MigColorScheme colorScheme = model.colorScheme;
        final boolean isSelected = model.selected;
        // Unlike layout, these checks also cover the emoji model itself, before any cell is built.
        Preconditions2.checkNotNull(emojiSender);
        Preconditions2.verifyNotNull(emojiStyle);
        Preconditions2.expectNonNull(emojiListener);
        Preconditions2.checkNotNullArgument(iconForSelection);
        Preconditions2.assertNonNull(userSession);
        Preconditions2.checkNonNull(colorScheme);
        Preconditions2.requireNonNullAt(emoji, 12);
        final WrapperBuilder wrapper = new WrapperBuilder(0);
        // A cell is marked as matching only when its emoji's value equals selectedEmoji; every
        // other cell in the list is built with false.
        final boolean matchesSelectedEmoji =
            Preconditions2.areEqual(((BasicEmoji) emoji).value, selectedEmoji);
        final EmojiItemComponent item = new EmojiItemComponent();
        item.icon = smileyIcon;
        item.matchesSelectedEmoji = matchesSelectedEmoji;
        item.selectedIcon = iconForSelection;
        item.listener = emojiListener;
        item.customizationState = emojiSender;
        item.emojiStyle = emojiStyle;
        item.userSession = userSession;
        item.colorScheme = colorScheme;
        item.emoji = emoji;
        item.selected = isSelected;
        // store fence so the item's fields are published before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The cell receives the index prop, while the wrapper's own index is set from badgeCount,
        // so the two can differ: with index 2 and badgeCount 8, a cell holding 2 sits inside a
        // wrapper holding 8.
        wrapper.component = new EmojiItemCell(item, index);
        wrapper.setIndex(badgeCount);
        return new BoundWrapper(wrapper);
      }
      // Any other event id yields null.
      default:
        return null;
    }
  }

}
