/*
 * Variant of TitledListNode with the same caption, subtitle and item source, but each item is
 * wrapped as a TitleVariantNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TitledListVariantNode extends BaseModel2 implements TitledListVariantProvider {
  public TitledListVariantNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getCaption() {
    return MessengerUtils.getFirstName(this);
  }

  /**
   * Rebuilds every wrapper on each call in the order given by MessagingUiHelpers.getNodeListA, and
   * returns an immutable copy that is empty when the source is empty.
   */
  @Override
  public ImmutableList getTitledItems() {
    AbstractCollection source = MessagingUiHelpers.getNodeListA(this);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new TitleVariantNode(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getSubtitle() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
