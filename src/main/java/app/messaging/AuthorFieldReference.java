/*
 * Binds a property reference to one ComposerMessage receiver and reads one of three String fields
 * chosen by kind: 0 reads authorId, 1 reads authorName, and any other value reads
 * authorProfPicUrl. The static helpers give the base class the property name and getter signature
 * for that same kind, and get reads the field straight off the bound receiver.
 */
package app.messaging;

public final class AuthorFieldReference extends BoundPropertyReference {
   public final int kind;

   static String propertyName(int kind) {
      String name;
      switch(kind) {
      case 0:
         name = "authorId";
         break;
      case 1:
         name = "authorName";
         break;
      default:
         // Any kind other than 0 or 1, negatives included, takes its name from the string table by
         // index.
         name = StringTable12.lookupString(208);
         break;
      }

      return name;
   }

   static String propertySignature(int kind) {
      String signature;
      switch(kind) {
      case 0:
         signature = "getAuthorId()Ljava/lang/String;";
         break;
      case 1:
         signature = "getAuthorName()Ljava/lang/String;";
         break;
      default:
         signature = "getAuthorProfPicUrl()Ljava/lang/String;";
      }

      return signature;
   }

   @Override
   public Object get() {
      Object value;
      switch(this.kind) {
      case 0:
         value = ((ComposerMessage)this.receiver).authorId;
         break;
      case 1:
         value = ((ComposerMessage)this.receiver).authorName;
         break;
      default:
         value = ((ComposerMessage)this.receiver).authorProfPicUrl;
      }

      return value;
   }

   public AuthorFieldReference(Object receiver, int kind) {
      this.kind = kind;
      // Name and signature both come from kind, so they stay paired; kind 1 gives authorName with
      // getAuthorName()Ljava/lang/String;.
      super(ComposerMessage.class, receiver, propertyName(kind), propertySignature(kind), 2);
   }
}
