/*
 * Account picture that exposes its URI, read through ContinuationHelper.readUri rather than by
 * key.
 */
package app.messaging;

public final class AccountPictureModel extends BaseModel2 implements AccountPicture {
   public AccountPictureModel(ElementNode node) {
      super(node);
   }

   @Override
   public String getUri() {
      return ContinuationHelper.readUri(this);
   }
}
