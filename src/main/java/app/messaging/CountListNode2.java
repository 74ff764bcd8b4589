/*
 * Turns a list field of nested nodes into an immutable list of CountWrapperNode objects, and
 * exposes three independent boolean flags, each read from its own key.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class CountListNode2   extends BaseModel2 implements CountListApi  {
  @Override
  public final ImmutableList getCounts() {
    final AbstractCollection countArray = treeReader.getTreeListField(1506815227);

    // The result collection starts from ListCopier2.newMutableCopy of the raw list, and the loop
    // then appends one CountWrapperNode per element.
    final AbstractCollection result = ListCopier2.newMutableCopy(countArray);
    final Iterator iter = countArray.iterator();
    while (iter.hasNext()) {
      final ElementNode element = MessagingHelpers2.nextElement(iter);
      result.add(new CountWrapperNode(element));
    }
    // ImmutableList.copyOf gives callers a list they cannot modify; every call builds fresh
    // wrappers and a new list, so results are never shared between calls.
    return ImmutableList.copyOf(result);
  }

  @Override
  public final boolean isVisible() {
    return treeReader.getBooleanField(603483555) ;
  }

  @Override
  public final boolean isEditable() {
    return treeReader.getBooleanField(2120923600) ;
  }

  @Override
  public final boolean isRequired() {
    return treeReader.getBooleanField(-2110046448) ;
  }

  public CountListNode2(ElementNode node) {
    super(node);
  }
}
