package app.messaging;

public final class ReaderWriterPair {
    public final DataReader reader;
    public final DataWriter writer;

    /**
     * Argument order matches field order: reader, then writer.
     */
    public ReaderWriterPair(DataReader dataReader, DataWriter dataWriter) {
        this.reader = dataReader;
        this.writer = dataWriter;
    }
}
