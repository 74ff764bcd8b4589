/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class InviteLinkMinter extends LogParams2 {
   public InviteLinkMinter(int i) {
   }

   public InviteLinkMinter() {
   }
}
