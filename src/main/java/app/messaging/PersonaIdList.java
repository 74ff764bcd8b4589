/*
 * Builds an immutable list of PersonaIdHolder views from a repeated child field, using the same
 * key as PersonaItemList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaIdList extends BaseModel2 implements PersonaIdListFields {
  @Override
  public ImmutableList getIds() {
    AbstractCollection idTrees = this.TreeReader.getChildList(96356950);
    // Wraps elements in source order into a presized list before copying, so each call yields
    // fresh wrappers.
    AbstractCollection ids = ListCopier2.createSizedList(idTrees);
    Iterator<ElementNode> idIterator = idTrees.iterator();
    while (idIterator.hasNext()) {
      ids.add(new PersonaIdHolder(MessagingHelpers2.nextElement(idIterator)));
    }
    return ImmutableList.copyOf(ids);
  }

  public PersonaIdList(ElementNode treeNode) {
    super(treeNode);
  }
}
