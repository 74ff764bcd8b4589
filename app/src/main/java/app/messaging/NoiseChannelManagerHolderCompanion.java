/*
 * The companion of NoiseChannelManagerHolder: the lock under which the holder's native library is
 * loaded once.
 */
package app.messaging;

public final class NoiseChannelManagerHolderCompanion {
    public NoiseChannelManagerHolderCompanion(int unused) {
    }
}
