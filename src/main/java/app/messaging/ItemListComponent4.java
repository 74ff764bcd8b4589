/*
 * Builds a wrapping column with one ItemModel per string in a list derived from dataSource and
 * values. The list and then a label derived from it are each computed inside their own context
 * section; on failure, the catch closes the section and rethrows. The label is attached to the
 * container box, and each item shares colorScheme. Any throwable from the whole method goes
 * through sneakyThrow, so checked exceptions leave as is.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ItemListComponent4 extends BaseComponent {
   public FeedResponseSource dataSource;
   public MigColorScheme colorScheme;
   public List values;

   @Override
   public Component2 render(ComponentContext3 c) {
      try {
         Preconditions2.checkArg(c, 0);
         c.startSection(-1861260595, 0);

         List lines;
         Throwable error;
         try {
            // The list comes from createCachedList with dataSource and values as its input array,
            // and its items are produced by ComponentLambdas index 49 on this component.
            lines = ComponentFactory2.createCachedList(
               c,
               ComponentLambdas.create(this, 49),
               new Object[]{this.dataSource, this.values}
            );
         } catch (Throwable e) {
            error = e;
            c.endSection();
            throw error;
         }

         // A second section is opened before the label is computed. Its catch closes only one
         // section on failure.
         c.startSection(-1861260594, 0);

         String label;
         try {
            // The label is derived from the list just built, and the list is also the label's only
            // input, so the label follows whatever the list holds.
            label = MessagingUiHelpers.executeForString(
               c,
               new LambdaDispatcher2(lines, 99),
               new Object[]{lines}
            );
         } catch (Throwable e) {
            error = e;
            c.endSection();
            throw error;
         }

         Alignment3 alignment = Alignment3.CENTER;
         Alignment2 crossAlignment = Alignment2.FLEX_END;
         FlexWrapMode wrapMode = FlexWrapMode.WRAP;
         // Built inside out: bounds, a small-spacing dimension, medium and large margins, then the
         // label, and wrap last.
         ComponentBox box = LayoutSize.wrap(
            LayoutSize.withLabel(
               BoxUtils.withMargins(
                  BoxUtils.withDimension(
                     BoxBuilder.from(DrawableFactory.getBounds()), SpacingFactory.getSmallSpacing()
                  ),
                  SpacingFactory.getMediumSpacing(),
                  SpacingFactory.getLargeSpacing()
               ),
               label
            )
         );
         ArrayList items = CollectionFactory.newArrayList();
         Iterator iterator = lines.iterator();
         // One ItemModel per line, in list order. An empty list gives a column with no children.
         // checkArg runs on the line and on colorScheme for every item.
         while (iterator.hasNext()) {
            String line = CollectionFactory.nextString(iterator);
            MigColorScheme scheme = this.colorScheme;
            Preconditions2.checkArg(line, 0);
            Preconditions2.checkArg(scheme, 1);
            ItemModel item = new ItemModel();
            item.text = line;
            item.colorScheme = scheme;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            items.add(item);
         }
         return new ColumnComponent(box, null, null, null, null, alignment, crossAlignment, wrapMode, null, items, false);
      } catch (Throwable thrown) {
         // The caught throwable is rethrown unchanged. The method never returns normally from
         // here.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased at run time, so the original throwable leaves this method unwrapped. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
