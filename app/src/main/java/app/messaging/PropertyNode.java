/*
 * Exposes a name and a value: the name comes through ContinuationHelper.readName, the value
 * straight from a keyed string field.
 */
package app.messaging;

public final class PropertyNode extends BaseModel2 implements KeyValueLike {
   @Override
   public String getName() {
      return ContinuationHelper.readName(this);
   }

   @Override
   public String getValue() {
      return this.node.getStringField(111972721);
   }

   public PropertyNode(ElementNode node) {
      super(node);
   }
}
