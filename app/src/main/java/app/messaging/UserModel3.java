/*
 * Read-only user view whose string getters each read one field key from the node; only the id is
 * derived, through ContinuationHelper, from this model.
 */
package app.messaging;

public final class UserModel3 extends BaseModel2 implements UserSourceType {
   @Override
   public String getLink() {
      return this.node.getStringField(553963973);
   }

   @Override
   public String getUsername() {
      return this.node.getStringField(-1106393889);
   }

   @Override
   public String getAvatarUrl() {
      return this.node.getStringField(-2053263135);
   }

   @Override
   public String getBio() {
      return this.node.getStringField(-227761799);
   }

   @Override
   public String getFirstName() {
      return this.node.getStringField(-1881886578);
   }

   @Override
   public String getLastName() {
      return this.node.getStringField(-1881886577);
   }

   @Override
   public String getId() {
      // Unlike the other getters, the id is not read by a field key here but computed by
      // ContinuationHelper from the whole model.
      return ContinuationHelper.getIdString(this);
   }

   public UserModel3(ElementNode node) {
      super(node);
   }
}
