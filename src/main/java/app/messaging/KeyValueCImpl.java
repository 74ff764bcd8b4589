/*
 * Does the same two string reads as KeyValueAImpl and KeyValueBImpl, exposed under the KeyValueC2
 * interface.
 */
package app.messaging;

public final class KeyValueCImpl extends ReactionEntry implements KeyValueC2 {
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
