/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class VideoTrimmer extends LogParams2 {
   public VideoTrimmer(int i) {
   }

   public VideoTrimmer() {
   }
}
