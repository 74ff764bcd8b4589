/*
 * Maps a download status number to its name. Numbers 0 to 2 are named directly, and any other
 * value falls back to NO_PERMISSION.
 */
package app.messaging;

public abstract class DownloadStatusNames {
    public static String downloadStatusName(Integer num) {
       // A null argument throws NullPointerException when it is unboxed.
       switch (num.intValue()) {
               case 0:
                   return "DOWNLOADED";
               case 1:
                   return "PRE_EXISTING";
               case 2:
                   return "FAILURE";
               default:
                   return "NO_PERMISSION";
       }
     }
}
