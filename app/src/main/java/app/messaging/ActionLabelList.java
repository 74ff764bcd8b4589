/*
 * Turns the node collection from MessagingUiHelpers.getNodeListB into an immutable list of
 * ActionLabel2 wrappers, keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ActionLabelList extends ReactionEntry implements GroupItemList {
  @Override
  public final ImmutableList getGroupItems() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new ActionLabel2(treeNode));
    } 
    // The list is frozen with copyOf, so callers cannot modify it, and every call makes new
    // wrappers.
    return ImmutableList.copyOf(items);
  }
  
  public ActionLabelList(ElementNode node) {
    super(node);
  }
}
