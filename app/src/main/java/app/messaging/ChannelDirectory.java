/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class ChannelDirectory extends LogParams2 {
   public ChannelDirectory(int i) {
   }

   public ChannelDirectory() {
   }
}
