/*
 * Mutable share state holding options, a label, a session and a target; both constructors set
 * nothing.
 */
package app.messaging;

public final class ShareState2 {
   public ShareOptions options;
   public String label;
   public ShareSession session;
   public ShareTarget target;

   public ShareState2() {
   }

   public ShareState2(int unused) {
   }
}
