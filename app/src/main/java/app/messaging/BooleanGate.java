package app.messaging;

/**
 * Single boolean query, so a lambda or method reference can implement it.
 */
public interface BooleanGate {
    boolean isOpen();
}
