/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ArchiveToggle extends LogParams2 {
   public ArchiveToggle(int i) {
   }

   public ArchiveToggle() {
   }
}
