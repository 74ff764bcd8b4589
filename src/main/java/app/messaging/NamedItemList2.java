/*
 * Turns a node's child collection into an immutable list of NamedItemWrapper2 objects, one per
 * child, in the collection's order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class NamedItemList2 extends BaseModel2 implements NamedItemList4 {
  @Override
  public final ImmutableList getNamedItems() {
    // Unlike the keyed lists elsewhere, the children come from BaseModel2.getChildCollection
    // rather than from a field key.
    var items = BaseModel2.getChildCollection(this);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new NamedItemWrapper2(MessagingHelpers2.nextElement(iterator)));
    }
    
    return ImmutableList.copyOf(out);
  }

  public NamedItemList2(ElementNode node) {
    super(node);
  }
}
