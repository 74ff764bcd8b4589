/*
 * Maps a numeric sticker-tab code to its name in two steps. The first switch narrows the boxed
 * Integer to a byte index from 1 to 13, and every other value becomes 0. The second switch looks
 * that index up in the name table.
 */
package app.messaging;

public abstract class StickerTabNames {
   public static String stickerTabName(Integer tab) {
      byte tabIndex;
      // Switching on the boxed Integer unboxes it, so a null tab throws NullPointerException.
      switch (tab) {
         case 1:
            tabIndex = 1;
            break;
         case 2:
            tabIndex = 2;
            break;
         case 3:
            tabIndex = 3;
            break;
         case 4:
            tabIndex = 4;
            break;
         case 5:
            tabIndex = 5;
            break;
         case 6:
            tabIndex = 6;
            break;
         case 7:
            tabIndex = 7;
            break;
         case 8:
            tabIndex = 8;
            break;
         case 9:
            tabIndex = 9;
            break;
         case 10:
            tabIndex = 10;
            break;
         case 11:
            tabIndex = 11;
            break;
         case 12:
            tabIndex = 12;
            break;
         case 13:
            tabIndex = 13;
            break;
         // Any value outside 1 to 13, such as 0, -1 or 14, collapses to index 0.
         default:
            tabIndex = 0;
      }

      String name;
      switch (tabIndex) {
         case 1:
            name = "sticker";
            break;
         case 2:
            name = "gif";
            break;
         case 3:
            name = "avatar";
            break;
         case 4:
            name = "emoji";
            break;
         case 5:
            name = "new_star_tab";
            break;
         case 6:
            name = "new_search";
            break;
         case 7:
            name = "star_tab_search";
            break;
         case 8:
            name = "sticker_search";
            break;
         case 9:
            name = "gif_search";
            break;
         case 10:
            name = "avatar_search";
            break;
         case 11:
            name = "emoji_search";
            break;
         case 12:
            name = "ai_meme";
            break;
         // Code 13 yields "unspecified". Out-of-range codes do not reach this case; they fall to
         // the default below.
         case 13:
            name = "unspecified";
            break;
         // Index 0 maps to "star_tab". For example, tab 42 becomes index 0 and returns "star_tab",
         // while tab 5 returns "new_star_tab".
         default:
            name = "star_tab";
      }

      return name;
   }
}
