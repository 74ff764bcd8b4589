package app.messaging;

import java.io.IOException;

/**
 * IOException is checked, so every caller must catch it or declare it.
 */
public interface ByteFetcher {
    Object fetchBytes(String key, CoroutineContinuation continuation) throws IOException;
}
