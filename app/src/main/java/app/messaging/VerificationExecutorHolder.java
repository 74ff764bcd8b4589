/*
 * One ExecutorHolder instance created at class load and shared across the process.
 */
package app.messaging;

public abstract class VerificationExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
}
