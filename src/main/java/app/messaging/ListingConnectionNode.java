/*
 * Main listing view in this group, and it declares no fields of its own. It mixes scalar fields
 * (cursor, label, subtitle, two flags and a render type) with optional children wrapped in their
 * own views, each returned as null when absent. It also turns three collections into immutable
 * lists of typed wrappers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import kotlin.RequiresOptIn.Level;

public final class ListingConnectionNode extends ReactionEntry implements ListingConnectionFields {
  @Override
  public ImmutableList getEdgeList() {
    // Builds the edge list in three steps: fetch the collection, create a list from it with
    // copyToNewList, then append one ListingIdNode per element in iteration order. Three elements
    // yield three wrappers in the same order.
    var items = ModelRuntime.getTreeCollection(-741612636);
    var converted = CommonHelpers.copyToNewList(items);
    for (var iter = items.iterator(); iter.hasNext();) {
      ElementNode elem = MessagingHelpers2.nextElement(iter);
      converted.add(new ListingIdNode(elem));
    }
    // ImmutableList.copyOf gives callers a list they cannot change. It is rebuilt on every call,
    // so repeated calls allocate fresh wrappers.
    return ImmutableList.copyOf(converted);
  }

  @Override
  public String getCursor() {
    return ModelRuntime.getStringField(-1105867239);
  }

  @Override
  public NamedFields getTitleNode() {
    ElementNode node = ModelRuntime.getObjectField(-163755499);
    return node != null ? new ListingNamedNode(node) : null;
  }

  @Override
  public ImmutableList getLinkList() {
    // Same pattern as getEdgeList, but each element becomes a ListingIdNodeB.
    var items = ModelRuntime.getTreeCollection(-679398250);
    var converted = CommonHelpers.copyToNewList(items);
    for (var iter = items.iterator(); iter.hasNext();) {
      ElementNode elem = MessagingHelpers2.nextElement(iter);
      converted.add(new ListingIdNodeB(elem));
    }
    return ImmutableList.copyOf(converted);
  }

  @Override
  public String getLabel() {
    return ModelRuntime.getStringField(102727412);
  }

  @Override
  public String getSubtitle() {
    return ModelRuntime.getStringField(1373901717);
  }

  @Override
  public Level getDetailsNode() {
    ElementNode node = ModelRuntime.getObjectField(1701477678);
    return node != null ? new ListingMediaNode(node) : null;
  }

  @Override
  public Empty getLocationNode() {
    ElementNode node = ModelRuntime.getObjectField(-494845757);
    return node != null ? new ListingTypedNode(node) : null;
  }

  @Override
  public RenderTypeEnum getRenderType() {
    // Unknown or unset render types map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of null.
    return (RenderTypeEnum) ModelRuntime.getEnumField(-664832624, RenderTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public ImmutableList getImageList() {
    // Same pattern again, wrapping each image element in a ListingReferenceNode.
    var items = ModelRuntime.getTreeCollection(1919961085);
    var converted = CommonHelpers.copyToNewList(items);
    for (var iter = items.iterator(); iter.hasNext();) {
      ElementNode elem = MessagingHelpers2.nextElement(iter);
      converted.add(new ListingReferenceNode(elem));
    }
    return ImmutableList.copyOf(converted);
  }

  @Override
  public boolean isSold() {
    return ModelRuntime.getBooleanField(1185544173);
  }

  @Override
  public boolean isFeatured() {
    return ModelRuntime.getBooleanField(456541712);
  }

  @Override
  public String getId() {
    return ContinuationHelper.getEntryId(this);
  }

  public ListingConnectionNode(ElementNode data) {
    super(data);
  }
}
