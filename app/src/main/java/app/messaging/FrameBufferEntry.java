package app.messaging;

import android.graphics.Bitmap;

/**
 * One captured frame: the copied bitmap, where it was taken from, and its frame, start and end
 * times.
 */
public final class FrameBufferEntry {
    public Bitmap bitmap;
    public int x;
    public int y;
    public long frameTime;
    public long startTime;
    public long endTime;
}
