/*
 * Copies an input stream into a temporary file obtained from the SizeTracker and returns a file
 * Uri for it. It returns Uri.EMPTY when there is no stream, no file, or the copy fails with an
 * IOException. Whenever the stream is non-null it is either closed or handed to
 * CloseableHelper.closeAndSuppress.
 */
package app.messaging;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUriWriter implements StreamToUriWriter {
    public SizeTracker tempFileStore;
    public String fileSuffix;

    @Override
    public Object saveStreamToUri(InputStream stream, Integer index, long size) throws IOException {
        Uri uri1 = null;
        try {
            File file = this.tempFileStore.getTempFile("act_temp_media", this.fileSuffix);
            if (stream != null && file != null) {
                try {
                    OutputStream output = new FileOutputStream(file);
                    try {
                        StreamCopyUtils.copy(stream, output);
                    } catch (Throwable e) {
                        // On a failed copy the output is closed with the failure kept as the
                        // primary exception, and the failure then propagates. An IOException lands
                        // in the handler below, and any other error reaches the outer catch.
                        CloseableHelper.closeAndSuppress(output, e);
                        throw e;
                    }
                    output.close();
                    Uri uri = Uri.fromFile(file);
                    Preconditions2.checkResultNotNull(uri);
                    uri1 = uri;
                } catch (IOException e) {
                    // An I/O failure while writing the copy yields an empty Uri below.
                }
            }
        } catch (Throwable e) {
            // Non-IO failures close the input stream before propagating, so the caller receives
            // the exception with the stream already released.
            CloseableHelper.closeAndSuppress(stream, e);
            throw e;
        }

        if (uri1 != null) {
            stream.close();
            return uri1;
        }

        // Reached when the stream or the file was null, or when the copy failed with an
        // IOException.
        if (stream != null) {
            stream.close();
        }

        Uri empty = Uri.EMPTY;
        Preconditions2.checkConstantNotNull(empty);
        return empty;
    }
}
