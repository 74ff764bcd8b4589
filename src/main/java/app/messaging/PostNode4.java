/*
 * Post record read field by field from the backing tree: caption, optional PhotoUrlNode photo,
 * PhotoNode5 labels, privacy enum, locked and hidden flags, and id and name via FieldReaders. Each
 * getter reads the tree on demand, so nothing is cached.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PostNode4 extends BaseModel2 implements PostFields {
  @Override
  public String getCaption() {
    return tree.getStringField(749514962);
  }

  @Override
  public PhotoUrl getPhoto() {
    ElementNode node = tree.getNodeField(-1443107619);
    if (node != null) {
      return new PhotoUrlNode(node);
    }
    return null;
  }

  @Override
  public ImmutableList getLabels() {
    // Each list element becomes a PhotoNode5, appended in iteration order before the list is
    // frozen.
    AbstractCollection nodes = tree.getListField(948881689);
    AbstractCollection list = ListCopier2.createCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode elementNode = MessagingHelpers2.nextElement(iterator);
      PhotoNode5 node = new PhotoNode5(elementNode);
      list.add(node);
    }
    return ImmutableList.copyOf(list);
  }

  @Override
  public AudienceType3 getPrivacy() {
    // The cast is needed because getEnumField does not return AudienceType3 directly;
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as its fallback argument.
    return (AudienceType3)
        tree.getEnumField(
            3575610, AudienceType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }

  @Override
  public boolean isLocked() {
    return tree.getBooleanField(-2016929500);
  }

  @Override
  public boolean isHidden() {
    return tree.getBooleanField(1748666628);
  }

  @Override
  public String getId() {
    return FieldReaders.readId(this);
  }

  @Override
  public String getName() {
    return FieldReaders.readName(this);
  }

  public PostNode4(ElementNode elementNode) {
    super(elementNode);
  }
}
