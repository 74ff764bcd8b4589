/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class BlockedUsersList extends LogParams2 {
   public BlockedUsersList(int i) {
   }

   public BlockedUsersList() {
   }
}
