/*
 * Profile view: the picture is an optional child wrapped in ProfilePictureModel, the subtitle is
 * read by key, and id and name come from ContinuationHelper.
 */
package app.messaging;

public final class ProfileModel3 extends BaseModel2 implements checkFirstNotNull {
   public ProfileModel3(ElementNode node) {
      super(node);
   }

   @Override
   public ProfilePicture getPicture() {
      ElementNode node = this.ModelRuntime.getNode(1782764648);
      // Null means the profile node has no picture child.
      return node != null ? new ProfilePictureModel(node) : null;
   }

   @Override
   public String getSubtitle() {
      return this.ModelRuntime.getString(-1843381686);
   }

   @Override
   public String getId() {
      return ContinuationHelper.readId(this);
   }

   @Override
   public String getName() {
      return ContinuationHelper.readName(this);
   }
}
