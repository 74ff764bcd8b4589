/*
 * Immutable pair of a dial result used as reader and a dial state used as writer.
 */
package app.messaging;

public final class ReaderWriterPair {
    public final DialResult reader;
    public final DialState writer;

    public ReaderWriterPair(DialResult dataReader, DialState dataWriter) {
        this.reader = dataReader;
        this.writer = dataWriter;
    }
}
