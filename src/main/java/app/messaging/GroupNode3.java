/*
 * Resolves an optional child node into a GroupHolder4, or returns null if the node lacks it.
 */
package app.messaging;

public final class GroupNode3 extends BaseModel2 implements OwnerRefView {
   @Override
   public ActorRefView getGroupHolder() {
      ElementNode child = this.node.getChildNode(-1010122401);
      return (ActorRefView)(child != null?new GroupHolder4(child):null);
   }

   public GroupNode3(ElementNode node) {
      super(node);
   }
}
