/*
 * Gives the node's URI through the inherited getUriString, which takes no key.
 */
package app.messaging;

public final class UriNode15 extends GraphQlTree implements SourceRefH {
   public UriNode15(int i, int[] values) {
      super(i, values);
   }

   @Override
   public String getUri() {
      return this.getUriString();
   }
}
