/*
 * Exposes a page-like record as PageNodeData, answering every getter by delegating to inherited
 * GraphQlTree reads keyed by fixed integer field identifiers.
 */
package app.messaging;

public final class PageNode10 extends GraphQlTree implements PageNodeData {
   public PageNode10(int i, int[] is) {
      super(i, is);
   }

   @Override
   public UriSource6 getUriSource() {
      return (UriSource6)this.getTreeValue(ThumbNode.class, 2059482380);
   }

   @Override
   public String getCaption() {
      return this.getCachedNullableString(1565793390);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }

   @Override
   public String getName() {
      return this.getNameField();
   }
}
