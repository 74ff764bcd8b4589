/*
 * Reads one optional list of child nodes from the wrapped tree and returns each child wrapped as a
 * WrappedNodeHc inside an immutable list, keeping iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ApprovalBundle extends BaseModel2 {

  public ApprovalBundle(ElementNode elementNode) {
    super(elementNode);
  }

  public final ImmutableList getItemList() {
    AbstractCollection optionalNodeList = this.TreeReader.getOptionalNodeList(1596397032);
    if (optionalNodeList != null) {
      AbstractCollection items = ListCopier2.newCollectionFor(optionalNodeList);
      Iterator it = optionalNodeList.iterator();
      while (it.hasNext()) {
        items.add(new WrappedNodeHc(MessagingHelpers2.nextElement(it)));
      }
      return ImmutableList.copyOf(items);
    }
    // Null rather than an empty list means the reader returned no list at all.
    return null;
  }
}
