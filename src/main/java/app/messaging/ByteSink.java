package app.messaging;

/**
 * write's two int arguments share a type, so swapping them still compiles.
 */
public interface ByteSink {
    void close();

    void onHeader(VideoRequest videoRequest);

    void write(byte[] bArr, int i, int i2);
}
