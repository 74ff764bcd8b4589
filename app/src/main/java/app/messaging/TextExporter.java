/*
 * Declares text export: readiness and completion flags, reading the text, clearing it, and writing
 * it to a Writer.
 */
package app.messaging;

import java.io.IOException;
import java.io.Writer;

public interface TextExporter {
    boolean isExportable();

    String getExportedText();

    void clearExport();

    void writeExport(Writer writableText) throws IOException;

    boolean isExportComplete();
}
