/*
 * Holds an optional StoryAudience child, an optional AudienceModeName child and a restriction
 * boolean. Each child getter returns null when its node is missing.
 */
package app.messaging;

public final class StoryAudienceHolder extends ReactionEntry implements StoryAudienceSource {
  @Override
  public final SessionSource getStoryAudience() {
    TreeNode TreeNode = this.treeReader.getNode(580355094);
    return (TreeNode != null) ? new StoryAudience(TreeNode) : null;
  }
  
  @Override
  public final StampSource getAudienceModeName() {
    TreeNode TreeNode = this.treeReader.getNode(-374028873);
    return (TreeNode != null) ? new AudienceModeName(TreeNode) : null;
  }
  
  @Override
  public final boolean isAudienceRestricted() {
    return this.treeReader.getBoolean(-30554707);
  }
  
  public StoryAudienceHolder(TreeNode node) {
    super(node);
  }
}
