/*
 * Wraps one element node as a labelled, styled item list. Label and kind are plain string reads.
 * Style and layout are handed to AlertBuilderFactory along with this object. getItems turns the
 * node's child collection into ContactListModel wrappers. No field caches anything, so every call
 * reads again.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemList23 extends BaseModel2 implements ItemListApi {
   @Override
   public String getLabel() {
      return ModelRuntime.getString(-1938755376);
   }

   @Override
   public StyleValue getStyle() {
      return AlertBuilderFactory.readStyle(this);
   }

   @Override
   public ImmutableList getItems() {
      AbstractCollection modelList = ModelRuntime.getNodeCollection(-1002263574);
      // A new wrapper is built for each child on every call, and the wrappers are then frozen in
      // source order. An empty collection gives an empty list.
      AbstractCollection list = ListCopier2.newListFor(modelList);
      Iterator iterator = modelList.iterator();

      while(iterator.hasNext()) {
         ElementNode itemNode = MessagingHelpers2.nextNode(iterator);
         list.add(new ContactListModel(itemNode));
      }

      return ImmutableList.copyOf(list);
   }

   @Override
   public String getKind() {
      return ModelRuntime.getString(1199866035);
   }

   @Override
   public LayoutValue getLayout() {
      return AlertBuilderFactory.readLayout(this);
   }

   public ItemList23(ElementNode node) {
      super(node);
   }
}
