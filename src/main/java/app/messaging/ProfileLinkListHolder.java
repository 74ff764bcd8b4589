/*
 * Builds an immutable list of ProfileLinkList views, so the result is a list of lists, each
 * yielding its own ProfileLinkHolder2 entries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProfileLinkListHolder extends ReactionEntry implements AnnotationList {
  @Override
  public final ImmutableList getAnnotations() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(518641629);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new ProfileLinkList(treeNode));
    } 
    // copyOf freezes this outer list, and inner lists are built only when each element's
    // getVariants is called.
    return ImmutableList.copyOf(items);
  }
  
  public ProfileLinkListHolder(ElementNode node) {
    super(node);
  }
}
