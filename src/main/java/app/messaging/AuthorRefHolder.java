/*
 * Sits at the top of the AuthorRef chain: it wraps a child as OptionalAuthorRef or returns null,
 * using the same key as AuthorHolder3.
 */
package app.messaging;

public final class AuthorRefHolder extends BaseModel2 implements ListHolderL {
   @Override
   public ListHolderK getListRefF() {
      ElementNode node = ModelRuntime.getNode(-1439954929);
      ListHolderK result;
      if (node != null) {
         result = new OptionalAuthorRef(node);
      } else {
         result = null;
      }

      return result;
   }

   public AuthorRefHolder(ElementNode node) {
      super(node);
   }
}
