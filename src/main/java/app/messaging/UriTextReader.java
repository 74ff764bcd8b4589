/*
 * Reads the whole text behind a URI string through contentResolver, which must be set before use.
 * It returns the text only if ContextualParser's writer accepts it. An unparsable URI, a null
 * stream, a missing file or a writer IOException each yield null, while other IOExceptions
 * propagate; the continuation is not read.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import android.content.ContentResolver;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

public final class UriTextReader implements TextReader {
    public ContentResolver contentResolver;

    @Override
    public Object fetchBytes(String str, Continuation continuation) throws IOException {
        Uri uri = null;
        try {
            // Security and unsupported-operation failures while parsing are treated like an
            // unparsable string.
            uri = UriParser.parse(str);
        } catch (SecurityException unused) {
        } catch (UnsupportedOperationException unused2) {
        }
        if (uri == null) {
            return null;
        }
        try {
            InputStream openInputStream = this.contentResolver.openInputStream(uri);
            if (openInputStream == null) {
                return null;
            }
            Charset charset = CharsetConstants.TEXT_CHARSET;
            Reader reader = new InputStreamReader(openInputStream, charset);
            // An InputStreamReader is never a BufferedReader, so the 8192-character buffer is
            // always added.
            if (!(reader instanceof BufferedReader)) {
                reader = new BufferedReader(reader, 8192);
            }
            String text;
            try {
                text = ReaderUtils.readAll(reader);
            } catch (Throwable th) {
                // A failed read closes the reader while keeping the read error as the primary one,
                // then rethrows it.
                CloseableHelper.closeAndSuppress(reader, th);
                throw th;
            }
            reader.close();
            ContentWriter writer = ContextualParser.instance();
            boolean z = true;
            try {
                writer.write(text);
            } catch (IOException unused3) {
                z = false;
            }
            if (z) {
                return text;
            }
            return null;
        } catch (FileNotFoundException unused4) {
            return null;
        }
    }
}
