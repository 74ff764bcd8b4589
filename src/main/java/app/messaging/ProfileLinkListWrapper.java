/*
 * Wraps an optional child node as a ProfileLinkListHolder, or returns null when that child is
 * absent.
 */
package app.messaging;

public final class ProfileLinkListWrapper extends ReactionEntry implements AnnotationListHolder {
  @Override
  public final AnnotationList getAnnotationList() {
    TreeNode TreeNode = this.treeReader.getNode(413908252);
    return (TreeNode != null) ? new ProfileLinkListHolder(TreeNode) : null;
  }
  
  public ProfileLinkListWrapper(TreeNode node) {
    super(node);
  }
}
