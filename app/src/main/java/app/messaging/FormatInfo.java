/*
 * One format of a media stream: its bitrate, duration, width and height (each with whether it is
 * set), MIME type, codec, format type and URL.
 */
package app.messaging;

public interface FormatInfo {
    int getBitrate();

    boolean hasBitrate();

    int getDuration();

    boolean hasDuration();

    int getWidth();

    boolean hasWidth();

    int getHeight();

    boolean hasHeight();

    String getMimeType();

    String getCodecName();

    FormatType getFormatType();

    String getUrlValue();
}
