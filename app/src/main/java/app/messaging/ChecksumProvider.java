/*
 * The node that KindRef implements; CursorInfo hands it out as its checksum provider.
 */
package app.messaging;

public interface ChecksumProvider {
    KindHolder3 getChecksum();
}
