/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class SecureBackupPrompt extends LogParams2 {
   public SecureBackupPrompt(int i) {
   }

   public SecureBackupPrompt() {
   }
}
