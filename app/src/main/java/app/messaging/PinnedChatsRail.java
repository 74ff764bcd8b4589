/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class PinnedChatsRail extends LogParams2 {
   public PinnedChatsRail(int i) {
   }

   public PinnedChatsRail() {
   }
}
