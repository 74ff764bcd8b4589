/*
 * Wraps one optional child node in a GroupModel, giving null when the child is missing.
 */
package app.messaging;

public final class GroupHolder4 extends BaseModel2 implements ActorRefView {
   @Override
   public UserRefView getGroup() {
      ElementNode child = this.node.getChildNode(-1306084975);
      return (UserRefView)(child != null?new GroupModel(child):null);
   }

   public GroupHolder4(ElementNode node) {
      super(node);
   }
}
