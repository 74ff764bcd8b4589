/*
 * Where an extractor writes one track's samples: the track's format and duration, the sample bytes
 * read from input or copied from a buffer, and each finished sample's metadata.
 */
package app.messaging;

public interface ExtractorOutput {
    void setDurationUs(long durationUs);

    void format(Format2 format);

    int readInput(ByteReader dataReader, int length, boolean allowEndOfInput);

    void writeData(SampleBuffer data, int length);

    void writeSampleData(SampleBuffer data, int flags, int sampleSize);

    int readInputRange(ByteReader dataReader, int length, int offset, boolean allowEndOfInput);

    void commitSample(SampleMetadata metadata, int offset, int size, int track, long timestampUs);
}
