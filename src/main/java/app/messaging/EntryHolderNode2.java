/*
 * Middle level of a nested read: getEntries wraps each child as an EntryListNode2, whose own
 * entries are AttributeNode2 nodes, and getNested optionally returns a ChoiceOptionSet.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryHolderNode2 extends BaseModel2 implements threadKeyToString {

  @Override
  public final ImmutableList getEntries() {
    AbstractCollection nodeList = this.TreeReader.getNodeList(-129937450);
    AbstractCollection items = ListCopier2.newCollectionFor(nodeList);
    Iterator it = nodeList.iterator();
    while (it.hasNext()) {
      items.add(new EntryListNode2(MessagingHelpers2.nextElement(it)));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final NestedSource getNested() {
    ElementNode optionalNode = this.TreeReader.getOptionalNode(28845267);
    if (optionalNode != null) {
      return new ChoiceOptionSet(optionalNode);
    }
    // Null marks an absent nested node, so callers must check before use.
    return null;
  }

  public EntryHolderNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
