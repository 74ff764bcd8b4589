/*
 * Wraps an author node like Author3, but with two optional children instead of one. The first is
 * an OwnerRef3, read under the same owner key Author3 uses; the second is an OwnerLink, read under
 * another key. The avatar URL, bio, follow label and follower count use Author3's keys, and there
 * is no handle getter. Both child getters return null when their node is missing.
 */
package app.messaging;

public final class AuthorRef extends BaseModel2 implements AuthorRefApi {
   @Override
   public TextHolderF getOwnerRef() {
      ElementNode node = ModelRuntime.getNode(-233188745);
      TextHolderF result;
      if (node != null) {
         result = new OwnerRef3(node);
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
   public TextHolderG getOwnerLink() {
      ElementNode node = ModelRuntime.getNode(1457830152);
      TextHolderG result;
      if (node != null) {
         result = new OwnerLink(node);
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public String getBio() {
      return ModelRuntime.getString(1177847603);
   }

   @Override
   public String getFollowLabel() {
      return ModelRuntime.getString(-1165879912);
   }

   @Override
   public int getFollowerCount() {
      return ModelRuntime.getInt(-2113011004);
   }

   public AuthorRef(ElementNode node) {
      super(node);
   }
}
