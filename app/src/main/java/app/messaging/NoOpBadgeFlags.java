/*
 * PixelRequestBufferConfig with a fixed position of 100 and both the start and end checks false.
 */
package app.messaging;

public final class NoOpBadgeFlags implements PixelRequestBufferConfig {
    @Override
    public int getPosition() {
        return 100;
    }

    @Override
    public boolean checkAtStart() {
        return false;
    }

    @Override
    public boolean checkAtEnd() {
        return false;
    }
}
