/*
 * View of a story audience node. It holds an enum profile value, a list of audience-mode badges,
 * display name and handle strings, and an optional privacy child. Each getter reads the tree again
 * on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class StoryAudience extends ReactionEntry implements ItemOwner {
  @Override
  public final ReachabilityType getProfile() {
    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, so callers should handle that
    // value and not expect null.
    return (ReachabilityType)this.treeReader.getEnum(932952525, ReachabilityType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
  }
  
  @Override
  public final ImmutableList getBadges() {
    AbstractCollection nodes = this.treeReader.getNodeCollection(-799412929);
    AbstractCollection items = ListCopier2.createMutableCopy(nodes);
    Iterator iterator = nodes.iterator();
    while (iterator.hasNext()) {
      ElementNode treeNode = IteratorUtil.nextElement(iterator);
      items.add(new AudienceModeItem(treeNode));
    } 
    // Every node in the collection is wrapped as an AudienceModeItem and frozen with copyOf, in
    // iteration order.
    return ImmutableList.copyOf(items);
  }
  
  @Override
  public final String getDisplayName() {
    return this.treeReader.getString(68016673);
  }
  
  @Override
  public final String getHandle() {
    return this.treeReader.getString(1426913395);
  }
  
  @Override
  public final TimerSource getPrivacy() {
    ElementNode ElementNode = this.treeReader.getNode(1897645849);
    // Returns null when the privacy child is absent.
    return (ElementNode != null) ? new AudienceModeHolder(ElementNode) : null;
  }
  
  public StoryAudience(ElementNode node) {
    super(node);
  }
}
