/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ReactionBurst extends LogParams2 {
   public ReactionBurst(int i) {
   }

   public ReactionBurst() {
   }
}
