/*
 * Account view: handle and status are strings read by key, id and name come from
 * ContinuationHelper, and the picture is an optional child wrapped in AccountPictureModel.
 */
package app.messaging;

public final class AccountModel extends BaseModel2 implements newPairArray {
   public AccountModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getHandle() {
      return this.ModelRuntime.getString(-34444170);
   }

   @Override
   public AccountPicture getPicture() {
      // Reads the same picture key as ProfileModel, and gives null when the account has no picture
      // child.
      ElementNode node = this.ModelRuntime.getNode(1782764648);
      return node != null ? new AccountPictureModel(node) : null;
   }

   @Override
   public String getStatus() {
      return this.ModelRuntime.getString(1565793390);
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
