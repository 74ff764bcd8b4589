/*
 * Wraps a node's entry list, returning each child node as an EntryNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryListModel extends BaseModel2 implements TagHolder2 {
   @Override
   public ImmutableList getEntries() {
      // Every call creates new EntryNode wrappers in the node list's order and returns them as an
      // immutable copy.
      AbstractCollection nodes = this.node.getNodeList(470933439);
      AbstractCollection items = ListCopier2.newMutableList(nodes);
      Iterator iterator = nodes.iterator();

      while(iterator.hasNext()) {
         ElementNode element = MessagingHelpers2.nextElement(iterator);
         items.add(new EntryNode(element));
      }

      return ImmutableList.copyOf(items);
   }

   public EntryListModel(ElementNode node) {
      super(node);
   }
}
