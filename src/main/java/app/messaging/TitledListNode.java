/*
 * Titled list with a caption from MessengerUtils.getFirstName, a subtitle from
 * MessengerUtils.getAvatarUrl, and items from MessagingUiHelpers.getNodeListA wrapped as
 * TitleNode3.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TitledListNode extends BaseModel2 implements TitledListProvider {
  public TitledListNode(ElementNode view) {
    super(view);
  }

  @Override
  public String getCaption() {
    return MessengerUtils.getFirstName(this);
  }

  /**
   * The same source list call also feeds TitledListVariantNode and TitledGroupNode, which differ
   * only in wrapper type; the result is a fresh immutable copy on every call.
   */
  @Override
  public ImmutableList getTitledItems() {
    AbstractCollection source = MessagingUiHelpers.getNodeListA(this);
    AbstractCollection result = ListCopier2.createMutableList(source);
    for (Iterator it = source.iterator(); it.hasNext();) {
      ElementNode node = MessagingHelpers2.nextElement(it);
      result.add(new TitleNode3(node));
    }
    return ImmutableList.copyOf(result);
  }

  @Override
  public String getSubtitle() {
    return MessengerUtils.getAvatarUrl(this);
  }
}
