/*
 * Pairs an optional typed reference node, wrapped as NamedNodeWithType, with a collection of nodes
 * wrapped as VerifiedNode views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class NodeList2 extends ReactionEntry implements NodeListSource {
  @Override
  public final NamedNodeWithTypeSource getNodeRef() {
    ElementNode ElementNode = this.treeReader.getNode(767422259);
    // Returns null when the reference child is missing.
    return (ElementNode != null) ? new NamedNodeWithType(ElementNode) : null;
  }
  
  @Override
  public final ImmutableList getNodes() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(-1884266413);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new VerifiedNode(treeNode));
    } 
    // The VerifiedNode wrappers keep iteration order and are frozen with copyOf on every call.
    return ImmutableList.copyOf(items);
  }
  
  public NodeList2(ElementNode node) {
    super(node);
  }
}
