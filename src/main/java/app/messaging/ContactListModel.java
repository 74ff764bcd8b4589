/*
 * Groups a list title, an immutable list of ContactSummaryModel wrappers and an optional
 * ContactAddressModel, all read from one node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ContactListModel extends BaseModel2 implements ContactListView {
  @Override
  public String getListTitle() {
    return this.runtime.getString(-1385570183);
  }

  @Override
  public ImmutableList getSummaries() {
    AbstractCollection<ElementNode> list =
        this.runtime.getNodeList(-1268351313);
    AbstractCollection<ContactSummaryModel> copy = ListCopier2.mutableCopy(list);
    Iterator<ElementNode> iter = list.iterator();
    while (iter.hasNext()) {
      ElementNode current = MessagingHelpers2.nextElement(iter);
      copy.add(new ContactSummaryModel(current));
    }
    // Rebuilt on each call, so the list reflects the node as it is at that moment, and callers
    // can't modify it.
    return ImmutableList.copyOf(copy);
  }

  @Override
  public ContactAddressView getContactAddress() {
    ElementNode node = this.runtime.getNode(1107958058);
    if (node != null) {
      return new ContactAddressModel(node);
    }
    // Returns null when the address child is absent.
    return null;
  }

  public ContactListModel(ElementNode node) {
    super(node);
  }
}
