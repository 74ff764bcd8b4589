/*
 * Exposes two separate child lists of the wrapped node as immutable lists, with primary lines
 * wrapped as CodeItemA and secondary lines as CodeItemB. Both getters run the same copy loop
 * against different keys.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LinePair extends BaseModel implements LinePairProvider {
  public LinePair(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getPrimaryLines() {
    // Fresh CodeItemA wrappers are built in iteration order on every call, and nothing is cached.
    AbstractCollection collection = model.getChildList(-1114727767);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new CodeItemA(node));
    }
    return ImmutableList.copyOf(copy);
  }

  @Override
  public ImmutableList getSecondaryLines() {
    // Runs the same loop as getPrimaryLines against a different child key and wraps each element
    // as CodeItemB.
    AbstractCollection collection = model.getChildList(257123661);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new CodeItemB(node));
    }
    return ImmutableList.copyOf(copy);
  }
}
