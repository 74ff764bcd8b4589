/*
 * Declares a heap dump workflow: initialize takes two flags, a category and a size limit,
 * prepareForDump takes a request and text fields, and the dump methods return an int and may throw
 * IOException.
 */
package app.messaging;

import java.io.IOException;

public interface HeapDumper {
    void initialize(boolean dumpAll, boolean abortOnExit, int category, long maxSize);

    void prepareForDump(
            DumpRequest dumpRequest,
            CharSequence tag,
            CharSequence dumpFile,
            CharSequence title,
            CharSequence bufferName);

    /**
     * Like the dump methods, this takes a StringBuilder and returns an int.
     */
    int waitForDump(StringBuilder shouldWaitDumpComplete);

    int dumpJavaHeap(
            CharSequence tag,
            CharSequence dumpFile,
            CharSequence title,
            StringBuilder filenameBuffer)
            throws IOException;

    /**
     * Differs from dumpJavaHeap only by the trailing boolean for waiting until the dump completes.
     */
    int dumpJavaHeapAsync(
            CharSequence tag,
            CharSequence dumpFile,
            CharSequence title,
            StringBuilder filenameBuffer,
            boolean shouldWaitDumpComplete)
            throws IOException;
}
