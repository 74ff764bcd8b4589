/*
 * Returns an AuthorList for one child node, or null when it is absent; OptionalAuthorRef reads the
 * same key.
 */
package app.messaging;

public final class OptionalAuthor extends BaseModel2 implements ListHolderH {
   @Override
   public ListHolderG getListRefC() {
      ElementNode node = ModelRuntime.getNode(-860216939);
      ListHolderG result;
      if (node != null) {
         result = new AuthorList(node);
      } else {
         result = null;
      }

      return result;
   }

   public OptionalAuthor(ElementNode node) {
      super(node);
   }
}
