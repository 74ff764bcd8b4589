/*
 * Renders the items list as a centered column of SessionRow entries, one per item in list order. A
 * state holder, created inside a section, holds the selected index. A row is selected when its
 * position equals that value, and each row's click handler receives the position, the entry, the
 * holder and this component. Each row sits in its own column box whose width is the medium size
 * for every row but the last, which gets zero.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SessionItemListComponent extends BaseComponent {
   public List items;
   public FbUserSession session;
   public MigColorScheme colorScheme;
   public Function1 onItemClick;

   @Override
   public Component2 render(ComponentContext3 context) {
      Preconditions2.checkNotNullAt(context, 0);
      // The section is closed in the catch, so a failure creating the state holder rethrows with
      // the section ended.
      context.startSection(-2088731300, 0);

      MutableStateHolder2 selectedStateHolder;
      try {
         selectedStateHolder = SpacingFactory.createStateHolder(context, SwitchLambda5.newWrapper(this, 44));
      } catch (Throwable e) {
         context.endSection();
         throw e;
      }

      Alignment2 alignItems = Alignment2.CENTER;
      Alignment3 justifyContent = Alignment3.CENTER;
      BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
      ComponentBox outerBox = BoxUtils.createBox(baseStyle);
      ArrayList children = CollectionFactory.newList();
      List items = this.items;
      int index = 0;

      for (Object element : items) {
         int nextIndex = index + 1;
         // index turns negative only after wrapping past Integer.MAX_VALUE; the guard throws in
         // that case.
         if (index < 0) {
            IterationGuard.checkNoOverflow();
            throw ExceptionFactory.createAndThrow();
         }

         // Every element must be a SessionEntry, or this cast throws.
         SessionEntry item = (SessionEntry) element;
         // The last row gets no trailing gap
         ComponentBox decoration = BoxUtils.withWidth(
            baseStyle,
            DimensionHelper.toDimension(
               (int) (index == items.size() - 1
                  ? 0.0F
                  : DrawableFactory.getResources(context).getDimension(SizeEnum.MEDIUM.sizeRes))
            )
         );
         ArrayList rowChildren = CollectionFactory.newList();
         FbUserSession session = this.session;
         MigColorScheme scheme = this.colorScheme;
         // Selection is recomputed on every render by comparing this row's position with the
         // holder's current value.
         boolean selected = CollectionFactory.equalsInt(index, UiHelpers.unboxInt(selectedStateHolder));
         ComponentBox rowNode = BackgroundBuilder.withClickHandler(
            baseStyle, new ItemClickHandler(index, 3, item, selectedStateHolder, this)
         );
         IteratorUtil.validateBothIndices(1, session, scheme, item);
         SessionRow sessionRow = new SessionRow();
         sessionRow.session = session;
         sessionRow.colorScheme = scheme;
         sessionRow.entry = item;
         sessionRow.selected = selected;
         sessionRow.clickableBox = rowNode;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         rowChildren.add(sessionRow);
         children.add(
            new ColumnComponent(
               decoration, null, null, null, null, null, null, null, null, rowChildren, false
            )
         );
         index = nextIndex;
      }

      return new ColumnComponent(outerBox, null, null, null, null, justifyContent, alignItems, null, null, children, false);
   }
}
