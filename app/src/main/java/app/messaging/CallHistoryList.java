/*
 * LogParams2 subclass with two empty constructors; the int argument is never read.
 */
package app.messaging;

public final class CallHistoryList extends LogParams2 {
   public CallHistoryList(int i) {
   }

   public CallHistoryList() {
   }
}
