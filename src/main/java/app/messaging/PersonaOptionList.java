/*
 * Turns a repeated child field into an immutable list of PersonaOptionWrapper views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PersonaOptionList extends BaseModel2 implements PersonaOptionListFields {
  @Override
  public ImmutableList getOptionList() {
    // Children are wrapped one by one in source order into a presized list and then copied, so
    // every call builds new wrappers and a new list.
    AbstractCollection optionTrees = this.TreeReader.getChildList(-1392432350);
    AbstractCollection options = ListCopier2.createSizedList(optionTrees);
    Iterator<ElementNode> optionIterator = optionTrees.iterator();
    while (optionIterator.hasNext()) {
      options.add(new PersonaOptionWrapper(MessagingHelpers2.nextElement(optionIterator)));
    }
    return ImmutableList.copyOf(options);
  }

  public PersonaOptionList(ElementNode treeNode) {
    super(treeNode);
  }
}
