/*
 * Maps one node list of its node into an immutable list of ContactInfoModel wrappers, in the
 * list's iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactInfoListModel extends BaseModel2 implements ListHolderB3 {
  @Override
  public ImmutableList getItemsB() {
    AbstractCollection<ElementNode> list =
        this.runtime.getNodeList(-442963864);
    AbstractCollection<ContactInfoModel> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ContactInfoModel(current));
    }
    // Builds a new immutable copy on every call, and callers can't add to or remove from it.
    return ImmutableList.copyOf(copy);
  }

  public ContactInfoListModel(ElementNode node) {
    super(node);
  }
}
