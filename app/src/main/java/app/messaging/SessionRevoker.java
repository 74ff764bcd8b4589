/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class SessionRevoker extends LogParams2 {
   public SessionRevoker(int i) {
   }

   public SessionRevoker() {
   }
}
