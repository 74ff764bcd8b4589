/*
 * Exposes only a URI, read by the inherited readUri helper.
 */
package app.messaging;

public final class LinkUriNode extends GraphQlTree implements LinkUriModel {
   public LinkUriNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getUri() {
      return readUri();
   }
}
