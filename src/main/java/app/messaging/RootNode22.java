/*
 * Top of this group: it turns the node's child list into a fresh immutable list of ModelNode2
 * wrappers on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RootNode22 extends BaseModel2 implements GarvoriaSection {
   @Override
   public ImmutableList getChildren() {
      // The children come from MessagingUiHelpers.getNodeListB rather than a keyed lookup on the node.
      AbstractCollection children = MessagingUiHelpers.getNodeListB(this);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      // One ModelNode2 per element in iteration order; an empty source gives an empty list.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new ModelNode2(child));
      }

      return ImmutableList.copyOf(copy);
   }

   public RootNode22(ElementNode node) {
      super(node);
   }
}
