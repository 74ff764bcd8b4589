/*
 * Central node of the ranked item list: four list getters each read a collection field, wrap every
 * element node in its own wrapper type and return an immutable copy, while the metrics child and
 * the item count are read directly. Every getter works on its own per call, so repeated calls
 * build new wrappers and new lists each time.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemListWrapper6 extends BaseModel2 implements HasItemList {
   @Override
   public ImmutableList getRankedItems() {
      AbstractCollection items = this.modelRuntime.getCollection(175554779);
      // The scratch collection comes from ListCopier2.newBackingList with the source passed in;
      // wrappers are added in iteration order, so three source nodes yield three
      // RankedItemWrappers in the same positions.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new RankedItemWrapper(node));
      }

      // ImmutableList.copyOf freezes the result so callers cannot change it; it rejects null
      // elements, which cannot occur since each add is a new wrapper.
      return ImmutableList.copyOf(wrapped);
   }

   @Override
   public ImmutableList getRankedListItems() {
      AbstractCollection items = this.modelRuntime.getCollection(-1183866391);
      // Same pattern as getRankedItems, but each element becomes a RankedListItemWrapper.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new RankedListItemWrapper(node));
      }

      return ImmutableList.copyOf(wrapped);
   }

   @Override
   public HasMetrics getMetricsHolder() {
      // Optional child: wrapped as MetricsWrapper, or null when absent.
      ElementNode node = this.modelRuntime.getChild(342281055);
      return node != null?new MetricsWrapper(node):null;
   }

   @Override
   public ImmutableList getScores() {
      AbstractCollection items = this.modelRuntime.getCollection(465703993);
      // Same pattern again, wrapping each element as a ScoreWrapper.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new ScoreWrapper(node));
      }

      return ImmutableList.copyOf(wrapped);
   }

   @Override
   public int getItemCount() {
      return this.modelRuntime.getInt(-363657409);
   }

   @Override
   public ImmutableList getLabels() {
      AbstractCollection items = this.modelRuntime.getCollection(-1106114670);
      // Same pattern, wrapping each element as a RankedLabelWrapper.
      AbstractCollection wrapped = ListCopier2.newBackingList(items);
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ElementNode node = MessagingHelpers2.nextElement(iterator);
         wrapped.add(new RankedLabelWrapper(node));
      }

      return ImmutableList.copyOf(wrapped);
   }

   public ItemListWrapper6(ElementNode node) {
      super(node);
   }
}
