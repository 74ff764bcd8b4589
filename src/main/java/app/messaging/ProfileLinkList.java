/*
 * Builds an immutable list of ProfileLinkHolder2 views, one per node in a keyed collection,
 * keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileLinkList extends ReactionEntry implements VariantList {
  @Override
  public final ImmutableList getVariants() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(1097546742);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new ProfileLinkHolder2(treeNode));
    } 
    // Every call wraps the nodes again and freezes a new list.
    return ImmutableList.copyOf(items);
  }
  
  public ProfileLinkList(ElementNode node) {
    super(node);
  }
}
