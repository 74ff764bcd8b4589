/*
 * Reads media metadata: width, channel count, flags, a nullable sample rate, title and subtitle.
 */
package app.messaging;

public abstract interface MetadataReader {

    // getters
    public int getWidth();
    public int getChannelCount();
    public int getFlags();
    public Integer getSampleRate();
    public String getSubtitle();
    public String getTitle();
}
