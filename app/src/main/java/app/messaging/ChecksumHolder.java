/*
 * The node that CursorInfo implements; CursorInfoRef hands it out as its checksum holder.
 */
package app.messaging;

public interface ChecksumHolder {
    ChecksumProvider getChecksumProvider();
}
