package app.messaging;

public final class FileInfo {

    /**
     * long allows sizes past 2147483647 bytes, the int limit near 2 GiB.
     */
    public long sizeBytes;
    public String fileName;
}
