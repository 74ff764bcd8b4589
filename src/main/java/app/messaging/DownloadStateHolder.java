/*
 * Holds two engine references, an upload cache and a volatile timestamp whose long writes stay
 * whole across threads.
 */
package app.messaging;

public final class DownloadStateHolder {

    public QuicksnapCreationEngine stateA;
    public volatile long timestamp;
    public QuicksnapEngine stateB;
    public UploadCache uploadCache;
}
