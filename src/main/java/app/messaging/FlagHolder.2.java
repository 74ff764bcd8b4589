package app.messaging;

/**
 * Mutable flag shared across threads; volatile makes each write visible to other threads.
 */
public final class FlagHolder {
   public volatile boolean flag;

   public FlagHolder() {
   }

   public FlagHolder(int unused) {
   }
}
