/*
 * Copies a source file into an attachment file for a bug report. writeFileToStream gets a
 * FileWriter2 from AttachmentFiles.createFile and writes through its output stream, then flushes
 * and closes that stream before returning. The returned object's stream is therefore no longer
 * writable. Any failure is rethrown unchanged.
 */
package app.messaging;

import android.net.Uri;

import java.io.File;
import java.io.OutputStream;

public final class FileWriter2 {
  public Uri uri;
  public OutputStream outputStream;

  public static FileWriter2 writeFileToStream(BugReportWriter writer, File targetFile, File sourceFile, String name) {
    try {
      BugReportWriter.getReportDirProvider(writer);
      FileWriter2 result = AttachmentFiles.createFile(targetFile, name);
      BugReportWriter.getReportDirProvider(writer);
      OutputStream stream = result.outputStream;
      new FileContentWriter(sourceFile).write(stream);
      stream.flush();
      stream.close();
      return result;
    } catch (Throwable thrown) {
      // sneakyThrow always throws, so this throw is never reached; it only lets the method end
      // without a return.
      throw sneakyThrow(thrown);
    }
  }

  /** Rethrows any throwable without declaring it. */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Generic casts are erased, so this rethrows the original object with its own type and stack
    // trace.
    throw (T) thrown;
  }
}
