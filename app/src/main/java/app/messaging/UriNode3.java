/*
 * Exposes only a URI from readUri; NamedLinkNode reaches this class through readLinkTree.
 */
package app.messaging;

public final class UriNode3 extends GraphQlTree implements UriModel5 {
   public UriNode3(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public String getUri() {
      return readUri();
   }
}
