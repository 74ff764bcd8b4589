/*
 * Builds an immutable list of MarketplaceItemNode views, one per node in a keyed collection, in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ComposerItemList extends ReactionEntry implements TileList {
  @Override
  public final ImmutableList getTiles() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(109620734);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new MarketplaceItemNode(treeNode));
    } 
    // Each call wraps the nodes again and freezes a new list.
    return ImmutableList.copyOf(items);
  }
  
  public ComposerItemList(ElementNode node) {
    super(node);
  }
}
