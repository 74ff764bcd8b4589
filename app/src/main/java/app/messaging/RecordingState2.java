/*
 * Tracks a recording's config, name, path, start time, stats, an ArrayDeque queue and MIME type,
 * with separate flags for started, paused, stopped, uploaded and failed.
 */
package app.messaging;

import java.util.ArrayDeque;

public final class RecordingState2 {
    public RecordingConfig2 recordingConfig;
    public String name;
    public String path;
    public long startTime;
    public SessionStats sessionStats;
    public ArrayDeque queue;
    public String mimeType;
    public boolean started;
    public boolean paused;
    public boolean stopped;
    public boolean uploaded;
    public boolean failed;
}
