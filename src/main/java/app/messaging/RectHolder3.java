/*
 * Wraps one optional child node as a RectListModel, returning null when the child is absent.
 */
package app.messaging;

public final class RectHolder3 extends BaseModel2 implements BodyView {
   @Override
   public ContentView getRectNode() {
      ElementNode child = this.node.getChildNode(2093161382);
      return (ContentView)(child != null?new RectListModel(child):null);
   }

   public RectHolder3(ElementNode node) {
      super(node);
   }
}
