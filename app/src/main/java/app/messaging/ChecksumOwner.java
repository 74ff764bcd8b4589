/*
 * The node that CursorInfoRef implements: the checksum holder it always has.
 */
package app.messaging;

public interface ChecksumOwner {
    ChecksumHolder getChecksumHolder();
}
