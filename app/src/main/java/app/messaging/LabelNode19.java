/*
 * Label record returned by LabelHolder14.getLabelNode, exposing only a name.
 */
package app.messaging;

public final class LabelNode19 extends GraphQlTree implements LabelNodeData {
   public LabelNode19(int i, int[] is) {
      super(i, is);
   }

   @Override
   public String getName() {
      return this.getNameField();
   }
}
