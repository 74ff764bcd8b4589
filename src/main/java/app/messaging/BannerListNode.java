/*
 * Presents a list node as an ImmutableList of SiteLinkNode wrappers and exposes an optional
 * BannerNode2 child; every call rebuilds fresh wrappers from the tree, so results are not cached.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class BannerListNode extends BaseModel2 implements AudienceListOwner {
  @Override
  public ImmutableList toList() {
    AbstractCollection nodes = MessagingUiHelpers.getNodeListB(this);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    // Each element from getNodeListB is wrapped in order, so the output keeps the tree's element
    // order.
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      SiteLinkNode node = new SiteLinkNode(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  @Override
  public Banner5 getBanner() {
    ElementNode node = ElementNode.getChild(this);
    if (node != null) {
      return new BannerNode2(node);
    }
    return null;
  }

  public BannerListNode(ElementNode elementNode) {
    super(elementNode);
  }
}
