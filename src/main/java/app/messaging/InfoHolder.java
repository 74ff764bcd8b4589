/*
 * Wraps an optional child node in an InfoModel, or gives back null when the node has none.
 */
package app.messaging;

public final class InfoHolder extends BaseModel2 implements InfoSlotType {
   @Override
   public InfoNodeType getInfoHolder() {
      ElementNode child = this.node.getChildNode(-823602322);
      return (InfoNodeType)(child != null?new InfoModel(child):null);
   }

   public InfoHolder(ElementNode node) {
      super(node);
   }
}
