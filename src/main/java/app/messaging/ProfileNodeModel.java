/*
 * One edge of the profile connection; its content is fetched with getNonNullChild and wrapped
 * without a null check.
 */
package app.messaging;

public final class ProfileNodeModel extends BaseModel2 implements ProfileNode24 {
   public ProfileNodeModel(ElementNode node) {
      super(node);
   }

   @Override
   public logAbsolutePosition getContent() {
      ElementNode node = MessagingHelpers2.getNonNullChild(this.ModelRuntime, -509987806);
      return new ProfileContentModel(node);
   }
}
