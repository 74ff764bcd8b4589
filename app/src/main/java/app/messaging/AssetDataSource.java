/*
 * Serves bytes of a bundled Android asset through an open, read, close cycle and reports the
 * transfer to the base class. open resolves the request uri to an asset path, skips to the
 * requested position and records how many bytes may still be read. read counts that number down,
 * and close releases the stream. Checked exceptions are rethrown undeclared through sneakyThrow.
 */
package app.messaging;

import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.DataSpec;

import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import androidx.media3.datasource.BaseDataSource;

public final class AssetDataSource extends BaseDataSource {
    /**
     * This must be assigned before open, because the constructor does not set it.
     */
    public AssetManager assetManager;
    /**
     * A value of -1 means the length is unknown and 0 means the end has been reached.
     */
    public long bytesRemaining;
    public Uri uri;
    public InputStream inputStream;
    public boolean opened;

    public AssetDataSource(boolean isNetwork) {
        super(isNetwork);
    }

    @Override
    public Uri getUri() {
        return this.uri;
    }

    @Override
    public long open(DataSpec videoRequest) {
        try {
            try {
                this.uri = videoRequest.uri;
                String path = this.uri.getPath();
                // Convert uri into string path.
                if (path.startsWith("/android_asset/")) {
                    // The prefix "/android_asset/" has 15 characters, so "/android_asset/clip.mp4"
                    // becomes "clip.mp4", while "/a/b" only loses its slash and becomes "a/b".
                    path = path.substring(15);
                } else if (path.startsWith("/")) {
                    path = path.substring(1);
                }

                // Initializing is reported before the asset is opened, while started is reported
                // only after everything has succeeded.
                transferInitializing(videoRequest);
                this.inputStream = this.assetManager.open(path, 1);
                // A short skip means the position lies past the end, for example position 100 in a
                // 60-byte asset, and this raises error 2008.
                if (this.inputStream.skip(videoRequest.position) < videoRequest.position) {
                    throw new DataSourceException((Throwable) null, 2008);
                }
                long length = videoRequest.length;
                if (length != -1) {
                    this.bytesRemaining = length;
                } else {
                    long available = (long) this.inputStream.available();
                    this.bytesRemaining = available;
                    // available() reports Integer.MAX_VALUE when the size is unknown.
                    if (available == 2147483647L) {
                        this.bytesRemaining = -1;
                    }
                }
            } catch (DataSourceException e) {
                // This passes through unchanged, while other I/O failures are wrapped as 2005 for
                // a missing file and 2000 otherwise.
                throw e;
            } catch (IOException iOException) {
                throw new DataSourceException(iOException, iOException instanceof FileNotFoundException ? 2005 : 2000);
            }
            // The flag is set only on success, so close reports an ended transfer only after a
            // started one.
            this.opened = true;
            transferStarted(videoRequest);
            return this.bytesRemaining;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void close() {
        try {
            this.uri = null;
            try {
                if (this.inputStream != null) {
                    this.inputStream.close();
                }
            } catch (IOException iOException) {
                throw new DataSourceException(iOException, 2000);
            } finally {
                // The finally block clears the stream and fires transferEnded even when closing
                // the stream throws.
                this.inputStream = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            int bytesRead;
            // A zero-length request returns 0 before the remaining count is checked.
            if (length == 0) {
                return 0;
            }
            if (this.bytesRemaining != 0) {
                try {
                    // Never read past the known remaining length.
                    if (this.bytesRemaining != -1) {
                        // With 10 bytes remaining and a length of 4096, at most 10 bytes are read,
                        // and the cast is safe because the minimum never exceeds the int length.
                        length = (int) Math.min(this.bytesRemaining, length);
                    }
                    bytesRead = this.inputStream.read(buffer, offset, length);
                    // End of stream is passed on without calling bytesTransferred.
                    if (bytesRead == -1) {
                        return -1;
                    }
                } catch (IOException iOException) {
                    throw new DataSourceException(iOException, 2000);
                }
                if (this.bytesRemaining != -1) {
                    this.bytesRemaining = this.bytesRemaining - bytesRead;
                }

                bytesTransferred(bytesRead);
                return bytesRead;
            } else {
                return -1;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers write a throw statement for any throwable, and this
        // method never returns normally.
        throw (T) thrown;
    }
}
