/*
 * Builds a list of item views from a repeated child field, and also reads an optional info child.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaItemList extends BaseModel2 implements PersonaItemListFields {
  @Override
  public ImmutableList getItems() {
    // Each child node is wrapped in a new PersonaItemWrapper in source order inside a presized
    // list, which is then copied into an immutable list, so every call builds fresh wrappers and a
    // fresh list.
    AbstractCollection itemTrees = this.TreeReader.getChildList(96356950);
    AbstractCollection items = ListCopier2.createSizedList(itemTrees);
    Iterator<ElementNode> itemsIterator = itemTrees.iterator();
    while (itemsIterator.hasNext()) {
      items.add(new PersonaItemWrapper(MessagingHelpers2.nextElement(itemsIterator)));
    }
    return ImmutableList.copyOf(items);
  }

  @Override
  public PersonaItemInfoFields getItemInfo() {
    ElementNode infoTree = this.TreeReader.getChild(883555422);
    return infoTree != null ? new PersonaItemInfo(infoTree) : null;
  }

  public PersonaItemList(ElementNode treeNode) {
    super(treeNode);
  }
}
