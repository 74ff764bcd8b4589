/*
 * Exposes input and output buffers, queues buffers, sets the presentation time, and can flush and
 * release.
 */
package app.messaging;

public interface MediaCodecWrapper {
    void flush();

    Object getInputBuffer();

    Object getOutputBuffer();

    void queueBuffer(Object buffer);

    void release();

    void setPresentationTime(long time);
}
