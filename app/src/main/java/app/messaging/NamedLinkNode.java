/*
 * Pairs a name from readName with a link that readLinkTree reads as a UriNode3 and that is cast to
 * UriModel.
 */
package app.messaging;

public final class NamedLinkNode extends GraphQlTree implements NamedLinkModel {
   public NamedLinkNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public UriModel getLink() {
      return (UriModel) readLinkTree(UriNode3.class, 2048964395);
   }

   @Override
   public String getName() {
      return readName();
   }
}
