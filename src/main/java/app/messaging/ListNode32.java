/*
 * Wraps a node with a list of value children and one optional body-holder child, giving
 * ValueNode32 and QueryNode2 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ListNode32 extends BaseModel2 implements TypeRefData {
   @Override
   public ImmutableList getChildren() {
      AbstractCollection children = this.node.getChildElements(-822903238);
      AbstractCollection copy = ListCopier2.createCopy(children);
      Iterator iterator = children.iterator();

      // The same list key as ListNode3 and ListNode22 is read, but the children are wrapped as
      // ValueNode32, one per element in order.
      while(iterator.hasNext()) {
         ElementNode child = MessagingHelpers2.nextNode(iterator);
         copy.add(new ValueNode32(child));
      }

      return ImmutableList.copyOf(copy);
   }

   @Override
   public BodyHolder6 getChild() {
      // When the child is absent, the result is null instead of a QueryNode2.
      ElementNode child = this.node.getChildElement(-503080909);
      return child != null ? new QueryNode2(child) : null;
   }

   public ListNode32(ElementNode node) {
      super(node);
   }
}
