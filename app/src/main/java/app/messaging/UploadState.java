/*
 * Tracks an upload's start, size, URL, name, MIME type, checksum and completion flag.
 */
package app.messaging;

public final class UploadState {
    public long start;
    public long size;
    public String url;
    public String name;
    public String mimeType;
    public String checksum;
    public boolean complete;
}
