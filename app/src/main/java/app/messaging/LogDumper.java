/*
 * Writes collected log lines and throwables to a file as two headed sections, LOGS and then
 * THROWABLES. Each throwable is followed by one line per stack frame, and a section ends with a
 * blank line only when it had entries.
 */
package app.messaging;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
 * Collects log lines and {@link Throwable}'s and writes them out to a file.
 */
public final class LogDumper {
    /**
     * Log lines, written in insertion order; each element is read as a string.
     */
    public final List logs = CollectionUtils2.newArrayList();
    /**
     * Throwables whose string form and stack trace are dumped; every element must be a Throwable,
     * or the cast in writeTo fails.
     */
    public final List throwables = CollectionUtils2.newArrayList();

    /**
     * Writes out the logs and the throwables with their stack traces.
     */
    public final void writeTo(FileWriter fileWriter) throws IOException {
        fileWriter.write("LOGS\n----\n\n");
        List list = this.logs;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            fileWriter.write(StringUtils2.concatStrings(CollectionUtils2.nextString(it), "\n"));
        }
        // The extra newline that separates the logs from the next header is written only when
        // lines were written.
        if (!list.isEmpty()) {
            fileWriter.write("\n");
        }
        fileWriter.write("THROWABLES\n----------\n\n");
        List list2 = this.throwables;
        Iterator it2 = list2.iterator();
        while (it2.hasNext()) {
            Throwable throwable = (Throwable) it2.next();
            fileWriter.write(CollectionUtils2.appendToString("\n", CollectionUtils2.newStringBuilder().append(throwable)));
            StackTraceElement[] stackTrace = throwable.getStackTrace();
            Preconditions2.checkNotNullValue(stackTrace);
            for (StackTraceElement stackTraceElement : stackTrace) {
                // One line per stack frame, built from the frame and a tab, after the throwable's
                // own line.
                fileWriter.write(CollectionUtils2.appendToString("\n", CollectionUtils2.builderWith(stackTraceElement, "\t")));
            }
            fileWriter.write("\n");
        }
        if (!list2.isEmpty()) {
            fileWriter.write("\n");
        }
    }
}
