/*
 * Callback that takes two ints and a ByteBuffer; CONFIG exposes CoordinationConfig.DEFAULT to
 * implementers.
 */
package app.messaging;

import java.nio.ByteBuffer;

public interface CoordinationListener {
    CoordinationConfig CONFIG = CoordinationConfig.DEFAULT;

    void onCoordination(int first, int second, ByteBuffer buffer);
}
