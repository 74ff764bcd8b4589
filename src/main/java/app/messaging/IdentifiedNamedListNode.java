/*
 * Exposes one list field as a list of IdentifiedNamedNode option-set views.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class IdentifiedNamedListNode extends BaseModel2 implements OptionSetListProvider {
  public IdentifiedNamedListNode(ElementNode view) {
    super(view);
  }

  /**
   * Each element gets a new wrapper in iteration order; an empty field gives an empty immutable
   * list, and the copy stops callers from changing it.
   */
  @Override
  public ImmutableList getOptionSets() {
    AbstractCollection source = modelRuntime.getListField(-82550287);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new IdentifiedNamedNode(node));
    }
    return ImmutableList.copyOf(result);
  }
}
