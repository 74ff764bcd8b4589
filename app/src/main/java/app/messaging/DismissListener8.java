/*
 * No-argument, void callback; one abstract method, so lambdas fit.
 */
package app.messaging;

public interface DismissListener8 {
    void onDismiss();
}
