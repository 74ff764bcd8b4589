/*
 * Renders a row with three slots built as RowItem entries by createRow: a react slot, an "other"
 * slot and a "more" slot. The react and other slots each become an empty placeholder of
 * placeholderWidth when their click callback is null, so the row always has three children. The
 * more item is always added, which makes onMoreClick and secondaryText required by createRow's
 * checks. The react icon follows the current reaction: its emoji, a heart for HeartReaction, or an
 * add-reaction icon chosen by compact when there is none.
 */
package app.messaging;

import android.widget.ImageView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ReactionRowSection extends BaseComponent {
   public ComponentBox padding;
   public CharSequence primaryText;
   public boolean compact;
   public MigColorScheme colorScheme;
   public Function0 onReactClick;
   public ReactionState reaction;
   public Function0 onOtherClick;
   public CharSequence footerText;
   public Function1 onSelected;
   public SelectionHandler clickHandler;
   public Function0 onMoreClick;
   public CharSequence secondaryText;

   /**
    * Label and onClick must be non-null; icon and onSelect may be null. The select handler is set
    * by the caller after creation.
    */
   public static RowItem createRow(Component2 icon, CharSequence label, Function0 onClick, Function1 onSelect, boolean highlighted) {
      NullChecks.requireText(label);
      NullChecks.requireAction(onClick);
      RowItem item = new RowItem();
      item.icon = icon;
      item.label = label;
      item.highlighted = highlighted;
      item.onClick = onClick;
      item.onSelect = onSelect;
      return item;
   }

   @Override
   public Component2 render(ComponentContext3 ca) {
      NullChecks.checkParameter(ca, 0);
      long spacing = Clock4.smallSpacing();
      Dimension2 verticalPadding = Dimension2.of(spacing);
      BaseStyle base = ComponentBox.EMPTY;
      // Row height and small horizontal padding come first; the caller's padding is then appended
      // to them.
      ComponentBox rowBox = BoxUtils.paddingHorizontal(BoxUtils.height(base, Clock4.rowHeight()), Dimension2.of(spacing)).then(this.padding);
      ArrayList children = CollectionFactory.newArrayList();
      Function0 onReact = this.onReactClick;
      if (onReact != null) {
         ReactionState current = this.reaction;
         Component2 icon;
         // Emoji reactions are drawn at 28, and any ReactionState other than an emoji, the heart
         // or null throws.
         if (current instanceof EmojiReaction) {
            icon = new EmojiComponent(((EmojiReaction)current).emoji, 28.0F);
         } else if (NullChecks.areEqual(current, HeartReaction.INSTANCE)) {
            icon = new EmojiComponent("\u2764", 28.0F);
         } else {
            if (current != null) {
               throw CoroutineUtils.noWhenBranchMatched();
            }

            // No reaction yet: show the add-reaction icon instead of an emoji
            int iconRes = this.compact ? 2132476486 : 2132476467;
            Alignment3 horizontal = Alignment3.CENTER;
            Alignment2 vertical = Alignment2.CENTER;
            ComponentBox iconBox = LayoutSize.clipped(UiHelpers.withSize(base, Clock4.iconBoxSize()));
            ArrayList iconChildren = CollectionFactory.newArrayList();
            ComponentBuilder builder = BuiltComponent.create(ca.context);
            builder.iconRes(iconRes);
            builder.tintColor(this.colorScheme.resolveColor(ColorRole.ALWAYS_WHITE));
            SpacingFactory.applyIconSize(builder);
            ListUtils.addBuiltComponent(builder, iconChildren);
            icon = new ComponentResult(iconBox, null, null, null, horizontal, vertical, null, null, iconChildren, false);
         }

         CharSequence label = this.primaryText;
         // The react item is highlighted whenever any reaction is set, whether it is an emoji or
         // the heart.
         boolean highlighted = CollectionFactory.isNotNull(this.reaction);
         Function1 onSelect = this.onSelected;
         SelectionHandler handler = this.clickHandler;
         SelectionHandler selectHandler = handler;
         // clickHandler is attached only together with onSelected, so a handler without a select
         // callback is dropped.
         if (onSelect == null) {
            selectHandler = null;
         }

         RowItem item = createRow(icon, label, onReact, onSelect, highlighted);
         item.selectHandler = selectHandler;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         children.add(item);
      } else {
         ComponentBox placeholderBox = BoxUtils.width(base, Clock4.placeholderWidth());
         children.add(new ComponentResult(placeholderBox, null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false));
      }

      Function0 onOther = this.onOtherClick;
      if (onOther != null) {
         ComponentBuilder builder = BuiltComponent.create(ca.context);
         builder.iconRes(2132476366);
         builder.tintColor(this.colorScheme.resolveColor(ColorRole.ALWAYS_WHITE));
         SpacingFactory.applyIconSize(builder);
         // The builder is completed before its component is read, and that component must be
         // non-null to become the item's icon.
         builder.complete();
         BuiltComponent built = builder.component;
         NullChecks.requireNonNull(built);
         // The other item never has a select callback or handler, and requires footerText to be
         // non-null whenever onOtherClick is set.
         RowItem item = createRow(built, this.footerText, onOther, null, false);
         item.selectHandler = null;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         children.add(item);
      } else {
         ComponentBox placeholderBox = BoxUtils.width(base, Clock4.placeholderWidth());
         children.add(new ComponentResult(placeholderBox, null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false));
      }

      IconType iconType = IconType.DOTS_3_HORIZONTAL;
      MigColorScheme scheme = this.colorScheme;
      ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_INSIDE;
      IconSize iconSize = IconSize.SIZE_32;
      ColorRole tint = ColorRole.ALWAYS_WHITE;
      ComponentBox moreIconBox = LayoutSize.clipped(AnimationFinisher.withDefaultSize(base));
      Integer mode = LazyMode.ALTERNATE;
      // Uses a 32-size horizontal three-dots icon tinted always-white, with no select callback.
      RowItem moreItem = createRow(new IconDrawable2(scaleType, iconType, iconSize, moreIconBox, tint, scheme, mode), this.secondaryText, this.onMoreClick, null, false);
      moreItem.selectHandler = null;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(moreItem);
      return new ComponentResult(rowBox, verticalPadding, null, null, null, null, null, null, children, false);
   }
}
