/*
 * Returns the node's URI from the keyless getUriString; ActionNode5 reaches it through
 * getLinkedTree.
 */
package app.messaging;

public final class LinkNode13 extends GraphQlTree implements UriProvider3 {
   public LinkNode13(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getUri() {
      return this.getUriString();
   }
}
