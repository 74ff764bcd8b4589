/*
 * Owner view with a title and a name string, an optional avatar and header child, and a list of
 * entries. Optional children are wrapped only when the field yields a node and are otherwise
 * returned as null, so callers must null-check getAvatar and getHeader.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class OwnerNode2 extends BaseModel2 implements OwnerProvider {
  public OwnerNode2(ElementNode view) {
    super(view);
  }

  @Override
  public ItemKindProvider getAvatar() {
    ElementNode child = modelRuntime.getChildField(1801233136);
    return child != null ? new ItemKindNode(child) : null;
  }

  @Override
  public String getOwnerName() {
    return modelRuntime.getStringField(1556028779);
  }

  @Override
  public ItemCollectionProvider getHeader() {
    ElementNode child = modelRuntime.getChildField(-404646508);
    return child != null ? new ItemCollectionNode(child) : null;
  }

  /**
   * Reads the same list key as ItemCollectionNode.getItems but wraps each element as an
   * ItemSummaryEntry, returning a fresh immutable list per call.
   */
  @Override
  public ImmutableList getEntries() {
    AbstractCollection source = modelRuntime.getListField(1112901213);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new ItemSummaryEntry(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getTitle() {
    return modelRuntime.getStringField(1866795162);
  }
}
