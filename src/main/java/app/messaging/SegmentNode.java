/*
 * Exposes the children of the wrapped node as a list of Chain objects.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SegmentNode extends BaseModel2 implements SegmentProvider {
  public SegmentNode(ElementNode view) {
    super(view);
  }

  /**
   * The source list comes from BaseModel2.getChildList rather than from a keyed list field; each
   * element is wrapped in a new Chain and the result is copied immutably.
   */
  @Override
  public ImmutableList getParts() {
    AbstractCollection source = BaseModel2.getChildList(this);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new Chain(node));
    }
    return ImmutableList.copyOf(result);
  }
}
