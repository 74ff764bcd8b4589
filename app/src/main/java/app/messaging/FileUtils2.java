/*
 * File helpers: copyFile streams one file into another through copyStream, stripExtension trims a
 * name at its last dot, and isOwnedByCurrentUid compares an open descriptor's owner with this
 * process's uid. copyFile catches any Throwable and throws it again unchanged, so checked
 * IOExceptions escape without a throws clause.
 */
package app.messaging;

import android.os.ParcelFileDescriptor;

import com.facebook.secure.fileprovider.common.FileStatHelper;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileUtils2 {

  public static void copyFile(File sourceFile, File destinationFile) {
    try {
      InputStream inputStream =
          CollectionFactory.newFileInputStream(sourceFile);
      OutputStream outputStream = null;
      try {
        outputStream =
            new FileOutputStream(destinationFile);
        copyStream(inputStream, outputStream);
      } finally {
        // The nested finally closes the output even when closing the input throws.
        try {
          inputStream.close();
        } finally {
          if (outputStream != null) {
            outputStream.close();
          }
        }
      }
    } catch (Throwable th) {
      // rethrow never returns; the throw keeps the compiler from expecting code to continue after
      // it.
      throw rethrow(th);
    }
  }

  public static boolean isOwnedByCurrentUid(ParcelFileDescriptor parcelFileDescriptor) {
    // True only when the process uid equals the ownerUid that statOpenFile reports for the
    // descriptor.
    return android.os.Process.myUid() ==
        FileStatHelper.statOpenFile(FileStatHelper.A00(parcelFileDescriptor)).ownerUid;
  }

  @NeverInline
  public static void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
    // Copies until read returns -1 and leaves both streams open for the caller; a 10000-byte
    // source read in full chunks is written as 4096, 4096 and 1808 bytes.
    byte[] buffer = new byte[4096];
    while (true) {
      int read = inputStream.read(buffer);
      if (read != -1) {
        outputStream.write(buffer, 0, read);
      } else {
        return;
      }
    }
  }

  @NeverInline
  public static String stripExtension(File file) {
    int index = CollectionFactory.lastDotIndex(file.getName());
    String name = file.getName();
    // -1 means no dot was found, so the whole name comes back.
    if (index != -1) {
      return CollectionFactory.substringTo(name, index);
    }
    return name;
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
