/*
 * Holds an ImageReader, an OnImageAvailableListener, an int count and a volatile ImageFrame.
 */
package app.messaging;

import android.media.ImageReader;

public final class ImageReaderState {
    public ImageReader.OnImageAvailableListener listener;
    public int count;
    public ImageReader reader;
    public volatile ImageFrame frame;
}
