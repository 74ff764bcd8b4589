/*
 * Static helper that reads a node list from the given ElementNode and returns each child wrapped
 * as a WrappedNodeIm in an immutable list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class ItemListConverter extends BaseModel2 {

  protected ItemListConverter() {
    super(null);
  }

  public static ImmutableList toItemList(ElementNode nodeList) {
    // Unlike the optional list reads elsewhere, the result is not checked for null before use.
    AbstractCollection nodeList2 = nodeList.getNodeList(-1467161467);
    AbstractCollection items = ListCopier2.newCollectionFor(nodeList2);
    Iterator it = nodeList2.iterator();
    while (it.hasNext()) {
      items.add(new WrappedNodeIm(MessagingHelpers2.nextElement(it)));
    }
    return ImmutableList.copyOf(items);
  }
}
