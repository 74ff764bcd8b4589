/*
 * Exposes a node's keyed child list as an immutable list of Annotation2 wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class AnnotationList2 extends BaseModel2 implements AnnotationListBase {
  @Override
  public final ImmutableList getAnnotations() {
    // The list is used without a null check and rebuilt on every call, so repeated calls return
    // equal but separate lists.
    var items = this.ModelRuntime.getNodeList(-917661433);
    var out = ListCopier2.createCopy(items);
    var iterator = items.iterator();
    
    while (iterator.hasNext()) {
      out.add(new Annotation2(MessagingHelpers2.nextElement(iterator)));
    }

    return ImmutableList.copyOf(out);
  }

  public AnnotationList2(ElementNode node) {
    super(node);
  }
}
