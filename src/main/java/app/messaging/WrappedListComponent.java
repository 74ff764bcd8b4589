/*
 * Lays out the non-null children in one of two ways. When reversed, they go into a plain wrapped
 * box; otherwise they go into a spaced column aligned to the start or end. Both branches copy
 * children in order, drop null entries, and size the box with the provider width.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class WrappedListComponent extends BaseComponent {
   public List children;
   public boolean reversed;
   public boolean flexEnd;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      boolean reversed = this.reversed;
      Float width = ProviderFactory.getWidth();
      BaseStyle empty = ComponentBox.EMPTY;
      // The reversed branch uses no spacing or alignment; only the box is wrapped.
      if (reversed) {
         ComponentBox box = BoxUtils.wrap(BoxBuilder.withSize(empty, null, width, null, null));
         ArrayList items = CollectionFactory.newArrayList();

         for (Object child : this.children) {
            if (child != null) {
               items.add(child);
            }
         }

         return new ComponentResult(box, null, null, null, null, null, null, null, items, false);
      } else {
         ComponentBox box = BoxBuilder.withSize(empty, null, width, null, null);
         Alignment2 alignment;
         // flexEnd matters only in the column branch, where it chooses end alignment over start
         // alignment.
         if (this.flexEnd) {
            alignment = Alignment2.FLEX_END;
         } else {
            alignment = Alignment2.FLEX_START;
         }

         Dimension2 spacing = Dimension2.ofPixels(Clock4.getSpacing());
         ArrayList items = CollectionFactory.newArrayList();

         for (Object child : this.children) {
            if (child != null) {
               items.add(child);
            }
         }

         return new ColumnComponent(box, spacing, null, null, null, null, alignment, null, null, items, false);
      }
   }

   public WrappedListComponent() {
      super(0);
   }
}
