/*
 * Gives the top-level view of a support content node. Items become InnerHolder views, which lead
 * through InnerContentHolder down to SupportInboxActionItem. Filters become TextItemList2 views.
 * The cursor, sort key and title are plain strings, and paging is an optional child wrapped as
 * DisplayTextItemB.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class SupportContent extends BaseModel implements ItemCollections {
  public SupportContent(ElementNode node) {
    super(node);
  }

  @Override
  public ImmutableList getItems() {
    // Each item is wrapped as an InnerHolder in iteration order, and the list is rebuilt on every
    // call.
    AbstractCollection collection = model.getChildList(-1305527904);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new InnerHolder(node));
    }
    return ImmutableList.copyOf(copy);
  }

  @Override
  public String getCursor() {
    return model.getStringValue(1051363449);
  }

  @Override
  public ImmutableList getFilters() {
    // Runs the same copy loop as getItems against the filter child list.
    AbstractCollection collection = model.getChildList(-828980257);
    AbstractCollection copy = ListCopier.createSized(collection);
    Iterator iterator = collection.iterator();
    while (iterator.hasNext()) {
      ElementNode node = IteratorUtil.nextElement(iterator);
      copy.add(new TextItemList2(node));
    }
    return ImmutableList.copyOf(copy);
  }

  @Override
  public String getSortKey() {
    return model.getStringValue(-828661694);
  }

  @Override
  public String getTitleText() {
    return model.getStringValue(109359788);
  }

  @Override
  public AltLabel getPaging() {
    // Returns null when the paging child is missing.
    ElementNode node = model.getChild(87875515);
    return node != null ? new DisplayTextItemB(node) : null;
  }
}
