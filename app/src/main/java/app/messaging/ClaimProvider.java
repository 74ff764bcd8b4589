/*
 * Contract exposing a claim string and a separate init hook.
 */
package app.messaging;

public interface ClaimProvider {
    String getClaim();
    
    void init();
}
