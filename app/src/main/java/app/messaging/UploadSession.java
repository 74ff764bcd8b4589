/*
 * Record of an upload's id, source, target and MIME type, with HashSets of completed and pending
 * chunks, a sent-byte count and pause and finish flags.
 */
package app.messaging;

import java.util.HashSet;

public final class UploadSession extends java.lang.Object {
    public String uploadId;
    public String sourceUri;
    public String targetUrl;
    public String mimeType;
    public HashSet completedChunks;
    public HashSet pendingChunks;
    public long bytesSent;
    public boolean isPaused;
    public boolean isFinished;
}
