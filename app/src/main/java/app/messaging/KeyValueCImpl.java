/*
 * Does the same two string reads as KeyValueAImpl and KeyValueBImpl, exposed under the KeyValueLikeB
 * interface.
 */
package app.messaging;

public final class KeyValueCImpl extends ReactionEntry implements KeyValueLikeB {
   public KeyValueCImpl(ElementNode node) {
      super(node);
   }

   public String getKey() {
      return this.treeReader.getStringField(106079);
   }

   public String getValue() {
      return this.treeReader.getStringField(111972721);
   }
}
