/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class BroadcastBanner extends LogParams2 {
   public BroadcastBanner(int i) {
   }

   public BroadcastBanner() {
   }
}
