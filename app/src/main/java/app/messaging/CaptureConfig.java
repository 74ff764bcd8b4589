/*
 * A view that SmartCaptureSettings implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

public interface CaptureConfig {
    void release();

    long getTimeout();

    boolean setToken(String token);

    void initialize();

    String getLabel();

    boolean isEnabled();
}
