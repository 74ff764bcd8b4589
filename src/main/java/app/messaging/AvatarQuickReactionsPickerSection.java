/*
 * Builds a Litho section for a quick-reactions picker: an optional label header, followed by a
 * list child that is fed the stickers prop. When the list renders a sticker, onEvent receives the
 * rebind event. It wraps the sticker in a centered, padded column that holds one item renderer,
 * carrying the listener and both drawables read from the bound section. Two other event ids
 * compare a pair of sticker toggles, once by the whole sticker and once by sticker id.
 * isEquivalentTo compares all five props.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Section for the avatar quick reactions picker
 */
public final class AvatarQuickReactionsPickerSection extends Component3 {

  /**
   * Passed to OverridesManager.finish and to every item renderer in onEvent; it is read from the
   * section held by the event's dispatch.
   */
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public EmojiSelectListener pickerState;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Drawable selectedDrawable;

  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Drawable backgroundDrawable;

  /**
   * Stickers to display in the picker
   */
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 5)
  public List stickers;

  /**
   * Copied onto every row wrapper through setIndex in onEvent.
   */
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 3)
  public int index;

  public AvatarQuickReactionsPickerSection() {
    super("AvatarQuickReactionsPickerSection");
  }

  @Override
  public SectionTree onCreateLayout(ComponentContext2 context) {
    // stickers is dereferenced without a null check below, so it must be set before layout; an
    // empty list only drops the header.
    final List lstickers = this.stickers;
    // Computed before the emptiness test, so the helper runs even when no header is built; its
    // result only affects how the header is created.
    final boolean hasGatedStickers =
        FbUserSessionGatedWrapperHandleResetUtil.checkWithContext(context, lstickers);
    SectionTree sections = new SectionTree();
    // With no stickers, the tree holds only the list child with an empty item list.
    if (!lstickers.isEmpty()) {
      SingleComponentBuilder headerBuilder = ComponentBuilderFactory2.newBuilder(context);
      LabelBuilder label = ViewState4.create(context, 0);
      label.setLabel(context.getString(2132019515));
      label.setColor(-7829368);
      StyleBinder.bind(
          label, SpacingFactory.createSpacing(ComponentBox.DEFAULT, Clock4.getDefault()));
      Component3 header =
          CallbackNotificationFallback.create(label.build(), headerBuilder, hasGatedStickers);
      // A copy of the header is added, not the instance returned by create.
      sections.children.add(header.copy());
    }
    // The list child takes the stickers as its items and three keys derived from this class and
    // its name; it is added after the header, so the header always comes first.
    ChildrenBuilderFactory quickReactionsSection = new ChildrenBuilderFactory();
    quickReactionsSection.items = lstickers;
    quickReactionsSection.typeKey =
        ComponentUtils.createKey(
            context, AvatarQuickReactionsPickerSection.class, "AvatarQuickReactionsPickerSection");
    quickReactionsSection.scopeKey =
        ComponentUtils.createScope(
            context, AvatarQuickReactionsPickerSection.class, "AvatarQuickReactionsPickerSection");
    quickReactionsSection.globalKey =
        ComponentUtils.createGlobalKey(
            context, AvatarQuickReactionsPickerSection.class, "AvatarQuickReactionsPickerSection");
    sections.children.add(quickReactionsSection);
    return sections;
  }

  @Override
  public boolean isEquivalentTo(Component3 o) {
    if (this == o) return true;
    // The exact class check means an instance of a subclass is never equivalent.
    if (o == null || getClass() != o.getClass()) return false;

    AvatarQuickReactionsPickerSection that = (AvatarQuickReactionsPickerSection) o;

    if (selectedDrawable != null ? !selectedDrawable.equals(that.selectedDrawable) : that.selectedDrawable != null)
      return false;
    if (backgroundDrawable != null ? !backgroundDrawable.equals(that.backgroundDrawable) : that.backgroundDrawable != null)
      return false;
    if (stickers != null ? !stickers.equals(that.stickers) : that.stickers != null) return false;
    if (pickerState != null ? !pickerState.equals(that.pickerState) : that.pickerState != null)
      return false;
    // Reference props compare with equals, where two nulls count as equal; index compares by
    // value, and all five must match.
    return index == that.index;
  }

  @Override
  public Object onEvent(EventHandler6 eventHandler, Object data) {
    // Each case handles one event id, and the payload's type depends on that id, so a payload of
    // another type fails its cast.
    switch (eventHandler.id) {
      case 1463818325: {
        RebindParams rebind = (RebindParams) data;
        EventDispatch dispatch = eventHandler.dispatch;
        // Props are read from the section held by the dispatch, which need not be this instance.
        Component2 ref = dispatch.ref;
        ComponentContext context = dispatch.context;
        StickerToggle stickerToggle = (StickerToggle) rebind.model;
        AvatarQuickReactionsPickerSection bound = (AvatarQuickReactionsPickerSection) ref;
        EmojiSelectListener handler = bound.pickerState;
        Drawable sd = bound.selectedDrawable;
        Drawable bd = bound.backgroundDrawable;
        int index = bound.index;
        // Runs before the null check on the sticker, so it is called even for a rebind whose model
        // is null.
        OverridesManager.finish(context, handler, sd, bd);
        Preconditions2.requireNonNull(stickerToggle);
        WrapperBuilder wrapper = new WrapperBuilder(0);
        Alignment2 alignment = Alignment2.CENTER;
        ComponentBox padding =
            PaddingUtil.paddingAll(
                ComponentBox.DEFAULT, DimensionUtil.toDimension(Clock4.getSpacing()));
        // The column holds exactly one child: a renderer for this sticker, given the same listener
        // and drawables that were passed to finish.
        ArrayList items = CollectionFactory.newArrayList();
        StickerItemGrieverItemRenderer item = new StickerItemGrieverItemRenderer();
        item.sticker = stickerToggle;
        item.listener = handler;
        item.selectedDrawable = sd;
        item.backgroundDrawable = bd;
        // store fence so the item's fields are published before it is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        items.add(item);
        wrapper.component =
            new ColumnComponent(
                padding, null, null, null, null, null, alignment, null, null, items, false);
        // The index prop is used for every row built by this section, so all of their wrappers
        // share one value.
        wrapper.setIndex(index);
        return new BoundWrapper(wrapper);
      }
      case 851046848: {
        ObjectPair gotItem = (ObjectPair) data;
        StickerToggle stickerToggle =
            (StickerToggle) gotItem.first;
        StickerToggle stickerToggle2 = (StickerToggle) gotItem.second;
        // Both toggles are null-checked before their sticker fields are read.
        Preconditions2.checkNotNull(stickerToggle);
        Preconditions2.ensureNonNull(stickerToggle2);
        return UiFactory.safeEquals(
            stickerToggle.sticker,
            stickerToggle2.sticker);
      }
      // Same shape as the previous case, but it compares only the sticker ids, so two stickers
      // with the same id can match here even when the whole-sticker comparison above does not.
      case 947264300: {
        Pair3 triple = (Pair3) data;
        StickerToggle stickerToggle =
            (StickerToggle) triple.first;
        StickerToggle stickerToggle2 =
            (StickerToggle) triple.second;
        Preconditions2.checkNotNull(stickerToggle);
        Preconditions2.ensureNonNull(stickerToggle2);
        return UiFactory.safeEquals(
            stickerToggle.sticker.id,
            stickerToggle2.sticker.id);
      }
      // Any other event id yields null.
      default:
        return null;
    }
  }

}
