/*
 * The response parser a loader's LoaderState holds. Nothing reads it yet, so it has no members.
 */
package app.messaging;

public final class ResponseParser {
}
