/*
 * Exposes the entries list as AttributeNode2 wrappers and an AutofillDataType kind, both read from
 * the wrapped tree.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class EntryListNode2 extends BaseModel2 implements unboxPreferenceKey {

  @Override
  public final ImmutableList getEntries() {
    // Read with no null check, then copied into an immutable list in iteration order.
    AbstractCollection nodeList = this.TreeReader.getNodeList(3076010);
    AbstractCollection items = ListCopier2.newCollectionFor(nodeList);
    Iterator it = nodeList.iterator();
    while (it.hasNext()) {
      items.add(new AttributeNode2(MessagingHelpers2.nextElement(it)));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public final AutofillDataType getKind() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as getEnum's default, so callers should compare
    // against it, not null.
    return
        (AutofillDataType)
            this.TreeReader.getEnum(
                -896505829, AutofillDataType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  public EntryListNode2(ElementNode elementNode) {
    super(elementNode);
  }
}
