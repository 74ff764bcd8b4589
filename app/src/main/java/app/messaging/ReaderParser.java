/*
 * Parses text read from a Reader for a Uri into ManifestInfo.
 */
package app.messaging;

import android.net.Uri;

import java.io.Reader;

public interface ReaderParser {
    ManifestInfo parse(Uri uri, Reader reader);
}
