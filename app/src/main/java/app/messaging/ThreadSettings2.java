package app.messaging;

/** Settings of a thread view; ThreadViewServices starts them null. */
public interface ThreadSettings2 {
}
