/*
 * Mirrors PersonaOptionList with the same child key, but wraps each element as a
 * PersonaOptionWrapperB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaOptionListB extends BaseModel2 implements PersonaOptionListBFields {
  @Override
  public ImmutableList getOptionList() {
    // Elements are wrapped in source order into a presized list and then copied, so each call
    // builds new wrappers and a new immutable list.
    AbstractCollection optionTrees = this.TreeReader.getChildList(-1392432350);
    AbstractCollection options = ListCopier2.createSizedList(optionTrees);
    Iterator<ElementNode> optionIterator = optionTrees.iterator();
    while (optionIterator.hasNext()) {
      options.add(new PersonaOptionWrapperB(MessagingHelpers2.nextElement(optionIterator)));
    }
    return ImmutableList.copyOf(options);
  }

  public PersonaOptionListB(ElementNode treeNode) {
    super(treeNode);
  }
}
