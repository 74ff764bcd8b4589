/*
 * Renders a centered section whose only child is an ItemListComponent over a list obtained from
 * the render context. render runs a fixed sequence of keyed blocks. It gets the item list and a
 * flag, maps the items with a float value into a second list, and gets an animation handle. It
 * then builds start and end handlers from these and dispatches an event keyed on the mapped list.
 * The handlers are attached to the frame box, while the items, the scheme and the chip background
 * go to the child.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ChipRowComponent extends BaseComponent {
   public MigColorScheme scheme;

   @Override
   public Component render(RenderContext ca) {
      Checks.requireContext(ca, 0);
      // Each step sits in its own block, with keys that increase by one. If a step throws, the
      // block is exited before the rethrow.
      ca.enterBlock(-1904317766, 0);
      List items;
      try {
         Object[] keys = new Object[0];
         items = ComponentFactory2.createList(ca, ValueSuppliers.forKind(134), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(-1904317765, 0);
      boolean enabled;
      try {
         Object[] keys = new Object[0];
         enabled = AnimationFinisher.checkFlag(ca, LambdaDispatcher.createDispatcher(ca, 103), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      float value = AnimationFinisher.getFloatValue(ca);
      ca.enterBlock(-1904317764, 0);
      List which;
      try {
         // items and value are passed both into the ListMapper and as the key array, so the
         // derived list is keyed on exactly the inputs it is computed from.
         Object[] keys = new Object[]{items, value};
         which = ComponentFactory2.createCachedList(ca, new ListMapper(items, value, 7), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(-1904317763, 0);
      AnimationHandle dismiss;
      try {
         dismiss = ValueSuppliers.runForBitmap(ca, 133);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(-1904317762, 0);
      Function1 startHandler;
      try {
         // The start handler captures the mapped list, the dismiss handle and the flag, so the
         // blocks that produce them must run first.
         startHandler = ViewHelpers.wrapFunction(ca, new ActionInvokerLambda(5, which, dismiss, enabled));
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(-1904317761, 0);
      Function1 endHandler;
      try {
         // The end handler combines which, dismiss and items; unlike the start handler, it does
         // not capture the flag.
         endHandler = ViewHelpers.wrapFunction(ca, ListCombiner.combine(which, dismiss, items, 31));
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ca.enterBlock(-1904317760, 0);
      try {
         // Only which is in the key array, although the dispatched lambda also captures dismiss
         // and items.
         Object[] keys = new Object[]{which};
         EventDispatcher.dispatch(ca, SwitchedLambda.newInstance(which, dismiss, items, 21), keys);
      } catch (Throwable e) {
         ca.exitBlock();
         throw e;
      }

      ComponentBox chipBg = DrawableFactory.getDefaultToken(ca);
      // The start and end handlers wrap the flagged chip background with zero offsets. The
      // unwrapped chipBg, not frame, becomes the child's background.
      ComponentBox frame = ColumnFactory.withEnd(ColumnFactory.withStart(UiFactory.applyFlags(chipBg, 17), startHandler, 0.0F, 0.0F), endHandler, 0.0F, 0.0F);
      CenterAlignment centerAlignment = CenterAlignment.CENTER;
      Alignment2 justification = Alignment2.CENTER;
      ArrayList children = CollectionUtils.newArrayList();
      MigColorScheme colorScheme = this.scheme;
      // The scheme and item list are checked here because both are handed straight to the child
      // component below.
      Checks.requireScheme(colorScheme);
      Checks.requireList(items);
      ItemListComponent itemList = new ItemListComponent();
      itemList.colorScheme = colorScheme;
      itemList.items = items;
      itemList.background = chipBg;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      children.add(itemList);
      return new Section(frame, null, null, null, centerAlignment, justification, null, null, children, false);
   }
}
