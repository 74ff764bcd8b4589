/*
 * Wraps a node with a list of value children and one optional section-holder child, giving
 * ValueNode42 and RangeNode3 wrappers on request.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode4 extends BaseModel2 implements ListLikeC {
   @Override
   public ImmutableList getChildren() {
      AbstractCollection children = this.node.getChildElements(-822903238);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      // Each child becomes a new ValueNode42 in iteration order; each call rebuilds the list, so
      // results are not identical objects.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new ValueNode42(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public SectionHolder getChild() {
      // A missing child returns null, so callers must check before walking on to the section.
      ElementNode child = this.node.getChildElement(554395104);
      return child != null ? new RangeNode3(child) : null;
   }

   public ListNode4(ElementNode node) {
      super(node);
   }
}
