/*
 * One StateHolderImpl instance created at class load and shared across the process.
 */
package app.messaging;

public abstract class VerificationStateHolder {
    public static final StateHolderImpl INSTANCE = new StateHolderImpl();
}
