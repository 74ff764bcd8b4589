/*
 * Pairs an optional profile and an optional caption from one content node; each getter returns
 * null when its child is absent, so either or both can be null.
 */
package app.messaging;

public final class ProfileContentModel extends BaseModel2 implements logAbsolutePosition {
   public ProfileContentModel(ElementNode node) {
      super(node);
   }

   @Override
   public checkFirstNotNull getProfile() {
      ElementNode node = this.ModelRuntime.getNode(-309425751);
      return node != null ? new ProfileModel3(node) : null;
   }

   @Override
   public writeStringFromIterator getCaption() {
      ElementNode node = this.ModelRuntime.getNode(-686569289);
      return node != null ? new CaptionModel(node) : null;
   }
}
