/*
 * Int position getter plus boolean at-start and at-end checks.
 */
package app.messaging;

public interface PixelRequestBufferConfig {
    boolean checkAtEnd();

    boolean checkAtStart();

    int getPosition();
}
