package app.messaging;

/**
 * Returns a plain Object, so callers must cast the result themselves.
 */
public interface TextFetcher {
    Object fetchText(String key, CoroutineContinuation continuation);
}
