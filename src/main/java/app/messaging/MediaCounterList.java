/*
 * Builds an immutable list of MediaCounter views, one per node in a keyed node collection, in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaCounterList extends ReactionEntry implements SeriesList {
  @Override
  public final ImmutableList getSeries() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(-1355167846);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new MediaCounter(treeNode));
    } 
    // copyOf freezes the result, and repeated calls return different list instances holding new
    // wrappers.
    return ImmutableList.copyOf(items);
  }
  
  public MediaCounterList(ElementNode node) {
    super(node);
  }
}
