/*
 * Parameterless void callback contract exposing only the method onAction.
 */
package app.messaging;

public interface KeyClaimProvider {
    void onAction();
}
