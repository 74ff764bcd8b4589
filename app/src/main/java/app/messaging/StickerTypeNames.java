/*
 * Maps a sticker type code to its name. Codes 1 to 5 have their own names, and any other value,
 * including 0, gives "sticker".
 */
package app.messaging;

public abstract class StickerTypeNames {
   public static String stickerTypeName(Integer type) {
      String name;
      // Unboxing the Integer here means a null type throws NullPointerException.
      switch (type) {
         case 1:
            name = "gif";
            break;
         case 2:
            name = "emoji";
            break;
         case 3:
            name = "avatar";
            break;
         case 4:
            name = "ai_sticker";
            break;
         case 5:
            name = "meme";
            break;
         default:
            name = "sticker";
      }

      return name;
   }
}
