/*
 * Holds a label read by a fixed key, plus an id and a name read through the ContinuationHelper
 * getters shared by other views.
 */
package app.messaging;

public final class NamedHolder5 extends BaseModel2 implements NamedHolder6 {
   @Override
   public String getLabel() {
      return node.getStringField(749514962);
   }

   @Override
   public String getId() {
      return ContinuationHelper.getIdField(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.getNameField(this);
   }

   public NamedHolder5(ElementNode node) {
      super(node);
   }
}
