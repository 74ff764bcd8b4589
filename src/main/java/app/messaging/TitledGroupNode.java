/*
 * Titled group with the same caption, subtitle and item source as TitledListNode, but each item is
 * wrapped as a TitleAltNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TitledGroupNode extends BaseModel2 implements TitledGroupProvider {
  public TitledGroupNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getCaption() {
    return MessengerUtils.getFirstName(this);
  }

  /**
   * Each call wraps every node from MessagingUiHelpers.getNodeListA in a new TitleAltNode, keeps
   * the source order, and returns an immutable copy.
   */
  @Override
  public ImmutableList getTitledItems() {
    AbstractCollection source = MessagingUiHelpers.getNodeListA(this);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new TitleAltNode(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getSubtitle() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
