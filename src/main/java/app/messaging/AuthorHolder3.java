/*
 * Sits at the top of the author chain: it wraps a child as OptionalAuthor or returns null;
 * AuthorRefHolder uses the same key.
 */
package app.messaging;

public final class AuthorHolder3 extends BaseModel2 implements ListHolderI {
   @Override
   public ListHolderH getListRefD() {
      ElementNode node = ModelRuntime.getNode(-1439954929);
      ListHolderH result;
      if (node != null) {
         result = new OptionalAuthor(node);
      } else {
         result = null;
      }

      return result;
   }

   public AuthorHolder3(ElementNode node) {
      super(node);
   }
}
