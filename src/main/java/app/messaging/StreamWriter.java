/*
 * Writes one input stream to the location named by the request's URI entry, then reports the write
 * to the request's tracker. Under the writer state's lock the session must pass the gate, the
 * parsed path must be valid and the name must resolve before the sink writes. Any failure is
 * rethrown unchanged through sneakyThrow.
 */
package app.messaging;

import java.io.InputStream;

public final class StreamWriter implements StreamToUriWriter {
    public final StorageHandle storage;
    public final StreamWriteRequest request;

    @Override // X.StreamToUriWriter
    public Object writeStream(InputStream inputStream, Integer num, long j) {
        try {
            NullChecks.checkNotNullAt(inputStream, 0);
            StreamWriteRequest writeRequest = this.request;
            WriterState writerState = writeRequest.writerState;
            UriEntry entry = writeRequest.entry;
            String str = entry.uri;
            // Holding writerState makes the gate check, validation and write one step for all
            // callers sharing that state.
            synchronized (writerState) {
                NullChecks.checkNotNullAt(str, 0);
                if (!writerState.gate.isAllowed(writerState.session)) {
                    throw CoroutineUtils.newException(StringPool.get(1016));
                }
                if (!PathValidator.isValid(PathValidator.parse(str))) {
                    // An invalid path is logged with its URI before the exception is thrown.
                    Object[] args = {str};
                    Logger4.logWarning(StringPool.get(1055), StringPool.get(772), args);
                    throw CoroutineUtils.newException(StringPool.get(1368));
                }
                String resolvedName = PathResolver.resolveName(str);
                if (resolvedName == null) {
                    throw CoroutineUtils.newIllegalState();
                }
                ResolvedTarget resolved = writerState.resolver.resolve(str);
                writerState.sink.write(resolved, inputStream, resolvedName);
            }
            // The tracker is told outside the lock, and only after the sink write returned without
            // throwing.
            writeRequest.tracker.onWritten(entry, null, 1);
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public StreamWriter(StreamWriteRequest writeRequest, StorageHandle storageHandle) {
        this.storage = storageHandle;
        this.request = writeRequest;
    }
}
