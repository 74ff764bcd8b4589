package app.messaging;

/**
 * Mutable flag shared across threads; volatile makes each write visible to other threads.
 */
public final class FlagHolder29 {
   public volatile boolean flag;

   public FlagHolder29() {
   }

   public FlagHolder29(int unused) {
   }
}
