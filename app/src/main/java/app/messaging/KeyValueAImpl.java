/*
 * Reads a key string and a value string by field key; KeyValueBImpl and KeyValueCImpl read the
 * same two keys.
 */
package app.messaging;

public final class KeyValueAImpl extends ReactionEntry implements KeyValueA2 {
   public KeyValueAImpl(ElementNode node) {
      super(node);
   }

   public String getKey() {
      return this.treeReader.getStringField(106079);
   }

   public String getValue() {
      return this.treeReader.getStringField(111972721);
   }
}
