/*
 * Minimal record that exposes only a URI string through the inherited field.
 */
package app.messaging;

public final class LinkUri2 extends GraphQlTree implements LinkUriData {
   public LinkUri2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getUri() {
      return this.getUriField();
   }
}
