/*
 * Returns an AuthorRefList for one child node, or null when it is absent; it reads the same key as
 * OptionalAuthor.
 */
package app.messaging;

public final class OptionalAuthorRef extends BaseModel2 implements ListHolderK {
   @Override
   public ListHolderJ getListRefE() {
      ElementNode node = ModelRuntime.getNode(-860216939);
      ListHolderJ result;
      if (node != null) {
         result = new AuthorRefList(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalAuthorRef(ElementNode node) {
      super(node);
   }
}
