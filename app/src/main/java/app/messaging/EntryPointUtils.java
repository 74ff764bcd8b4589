package app.messaging;

/**
 * The helper that logs and tells apart the entry points a settings row or a session is entered from.
 */
public class EntryPointUtils {
}
