/*
 * Holds a scene's id, title and image URL as a mutable value whose equality, hash and text form
 * all read those same three fields.
 */
package app.messaging;

public final class AiScene {
   public String id;
   public String imageUrl;
   public String title;

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof app.messaging.AiScene) {
            app.messaging.AiScene scene = (app.messaging.AiScene)other;
            // Scenes are equal only when all three fields match, and the check stops at the first
            // mismatch; keep this field list in step with hashCode when adding a field.
            if (!Equality.areEqual(this.id, scene.id) || !Equality.areEqual(this.title, scene.title) || !Equality.areEqual(this.imageUrl, scene.imageUrl)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // The id and title hashes are summed before the multiply by 31, and the image URL's hash is
      // then added.
      return (HashHelper.leadingStringHash(this.id) + StringHashes.hashOrZero(this.title)) * 31 + StringHashes.hashOrZero(this.imageUrl);
   }

   public String toString() {
      return StringConcat.concatSeven("AiScene(id=", this.id, ", title=", this.title, ", imageUrl=", this.imageUrl, ")");
   }
}
