/*
 * Groups an optional icon child, a media-kind string and a collection of media nodes.
 * getMediaAssets wraps each node as a MediaAsset and returns them as an immutable list in
 * iteration order.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class MediaAssetHolder extends ReactionEntry implements MediaAssetHolderSource {
  @Override
  public final IconSource getIconInfo() {
    ElementNode ElementNode = this.treeReader.getNode(-727706089);
    // Returns null, not an empty IconInfo, when the icon child is absent.
    return (ElementNode != null) ? new IconInfo(ElementNode) : null;
  }
  
  @Override
  public final ImmutableList getMediaAssets() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(329624972);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new MediaAsset(treeNode));
    } 
    // A new frozen list of new wrappers is built on every call, so results should not be compared
    // by identity.
    return ImmutableList.copyOf(items);
  }
  
  @Override
  public final String getMediaKind() {
    return this.treeReader.getString(-1819551619);
  }
  
  public MediaAssetHolder(ElementNode node) {
    super(node);
  }
}
