/*
 * Does the same two string reads as KeyValueAImpl and KeyValueCImpl, exposed under the KeyValue2
 * interface.
 */
package app.messaging;

public final class KeyValueBImpl extends ReactionEntry implements KeyValue2 {
   public KeyValueBImpl(ElementNode node) {
      super(node);
   }

   public String getKey() {
      return this.treeReader.getStringField(106079);
   }

   public String getValue() {
      return this.treeReader.getStringField(111972721);
   }
}
