/*
 * Wraps the child returned by MessagingHelpers2.getNonNullChild as a UserModel3; unlike the holder
 * getters, there is no null branch.
 */
package app.messaging;

public final class OwnerModel2 extends BaseModel2 implements OwnerSourceType {
   @Override
   public UserSourceType getOwner() {
      ElementNode child = MessagingHelpers2.getNonNullChild(this.node, -48655638);
      return new UserModel3(child);
   }

   public OwnerModel2(ElementNode node) {
      super(node);
   }
}
