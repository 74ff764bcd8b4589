/*
 * Pairs a BitmapFileWriter2 with a WriterState; both fields start null.
 */
package app.messaging;

public final class BitmapWriterStateHolder {
    public BitmapFileWriter2 bitmapWriter;
    public WriterState writerState;
}
