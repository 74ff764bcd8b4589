package app.messaging;

/**
 * A node's one active flag (FlagNode22, the sub node that SubNode wraps).
 */
public interface FlagType {
    boolean isActive();
}
