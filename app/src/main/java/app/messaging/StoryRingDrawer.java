/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class StoryRingDrawer extends LogParams2 {
   public StoryRingDrawer(int i) {
   }

   public StoryRingDrawer() {
   }
}
