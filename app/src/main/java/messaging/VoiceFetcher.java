package messaging;

import android.net.Uri;

import app.messaging.UriKey;

import com.facebook.auth.usersession.FbUserSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Fetches the sound file of a voice clip onto the phone. */
public final class VoiceFetcher {
    public final Deps deps = new Deps();

    /** What the fetcher reads with: the provider of the attachment reader. */
    public static final class Deps {
        public final Object readerProvider = new VoiceAttachmentReader();
    }

    /**
     * The clip as a file on the phone: a file or content uri is already there; an http(s) one is
     * downloaded to a temporary file, whose uri is returned.
     */
    public static Uri download(FbUserSession session, VoiceFetcher fetcher, UriKey key)
            throws IOException {
        Uri uri = key.uri;
        String scheme = uri == null ? null : uri.getScheme();
        if ("file".equals(scheme) || "content".equals(scheme)) {
            return uri;
        }
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IOException("Can't fetch " + uri);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            File file = File.createTempFile("voice", ".mp4");
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file)) {
                in.transferTo(out);
            } catch (IOException e) {
                file.delete();
                throw e;
            }
            return Uri.fromFile(file);
        } finally {
            connection.disconnect();
        }
    }
}
