/*
 * Three no-argument boolean checks plus a void, parameterless prepare operation.
 */
package app.messaging;

public interface BwPayPalConfig {
    boolean checkBusy();

    boolean checkPrepared();

    boolean checkReadyState();

    void prepare();
}
