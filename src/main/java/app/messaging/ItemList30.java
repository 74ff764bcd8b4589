/*
 * Presents a node's child list as a list of NamedNodeL wrappers, rebuilt on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemList30 extends BaseModel2 implements ItemList12 {
  @Override
  public final ImmutableList getItems() {
    // Each element is wrapped in iteration order, and the wrappers are then frozen with
    // ImmutableList.copyOf, so callers cannot change the result.
    var items = MessagingUiHelpers.getNodeListB(this);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new NamedNodeL(MessagingHelpers2.nextElement(iterator)));
    }
    
    return ImmutableList.copyOf(out);
  }

  public ItemList30(ElementNode node) {
    super(node);
  }
}
