/*
 * Reads its link target through readLinkTargetTree as a LinkUriNode and returns it as
 * LinkUriModel.
 */
package app.messaging;

public final class LinkHolderNode extends GraphQlTree implements LinkHolderModel3 {
   public LinkHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public LinkUriModel getLinkTarget() {
      return (LinkUriModel) readLinkTargetTree(LinkUriNode.class, -1265115675);
   }
}
