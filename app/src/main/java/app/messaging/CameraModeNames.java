/*
 * Maps a camera mode number to its name. Numbers 1 to 3 have their own names, and every other
 * value, including 0, gives preCapture.
 */
package app.messaging;

public abstract class CameraModeNames {
    public static String getCameraModeName(Integer num) {
        // A null argument throws NullPointerException when it is unboxed.
        switch (num.intValue()) {
               case 1:
                   return "postCapture";
               case 2:
                   return "canvas";
               case 3:
                   return SharedStrings.lookupString(324);
               default:
                   return "preCapture";
       }
     }
}
