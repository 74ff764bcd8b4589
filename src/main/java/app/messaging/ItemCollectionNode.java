/*
 * Read-only view over a node holding two string labels and a list of child elements, each exposed
 * as an ItemSummaryNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ItemCollectionNode extends BaseModel2 implements ItemCollectionProvider {
  public ItemCollectionNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getPrimaryLabel() {
    return modelRuntime.getStringField(-1380242724);
  }

  @Override
  public String getSecondaryLabel() {
    return modelRuntime.getStringField(766420116);
  }

  /**
   * Each call builds new wrappers in source order and returns an immutable copy, so callers cannot
   * change the result, and an empty field gives an empty list.
   */
  @Override
  public ImmutableList getItems() {
    AbstractCollection source = modelRuntime.getListField(1112901213);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new ItemSummaryNode(node));
    }
    return ImmutableList.copyOf(result);
  }
}
