/*
 * Holds an optional StoryAudience child, an optional AudienceModeName child and a restriction
 * boolean. Each child getter returns null when its node is missing.
 */
package app.messaging;

public final class StoryAudienceHolder extends ReactionEntry implements ItemOwnerStamp {
  @Override
  public final ItemOwner getItemOwner() {
    ElementNode ElementNode = this.treeReader.getNode(580355094);
    return (ElementNode != null) ? new StoryAudience(ElementNode) : null;
  }
  
  @Override
  public final StampSource getStamp() {
    ElementNode ElementNode = this.treeReader.getNode(-374028873);
    return (ElementNode != null) ? new AudienceModeName(ElementNode) : null;
  }
  
  @Override
  public final boolean isEnabled() {
    return this.treeReader.getBoolean(-30554707);
  }
  
  public StoryAudienceHolder(ElementNode node) {
    super(node);
  }
}
