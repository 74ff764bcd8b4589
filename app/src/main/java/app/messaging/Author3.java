/*
 * Wraps an author node: an optional Owner3 child, plus an avatar URL, bio, handle, follow label
 * and follower count, each read by key. The owner getter returns null when the owner node is
 * absent. AuthorRef reads the same keys for the fields both classes expose.
 */
package app.messaging;

public final class Author3 extends BaseModel2 implements AuthorApi {
   @Override
   public OwnerApi getOwner() {
      ElementNode node = ModelRuntime.getNode(-233188745);
      OwnerApi result;
      if (node != null) {
         result = new Owner3(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String getAvatarUrl() {
      return ModelRuntime.getString(-1136237264);
   }

   @Override
   public String getBio() {
      return ModelRuntime.getString(1177847603);
   }

   @Override
   public String getHandle() {
      return ModelRuntime.getString(-1539189755);
   }

   @Override
   public String getFollowLabel() {
      return ModelRuntime.getString(-1165879912);
   }

   @Override
   public int getFollowerCount() {
      return ModelRuntime.getInt(-2113011004);
   }

   public Author3(ElementNode node) {
      super(node);
   }
}
