/*
 * Parameterless void callback contract exposing only the method onAction.
 */
package app.messaging;

/**
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface KeyClaimProvider {
    default void onAction() { onUnsupportedOperation(); }
    default void onUnsupportedOperation() { }
}
