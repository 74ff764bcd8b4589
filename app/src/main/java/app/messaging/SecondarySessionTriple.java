/*
 * The session triple that a SecondarySessionCallbackHolder keeps; its callers read none of its parts yet.
 */
package app.messaging;

public final class SecondarySessionTriple {
}
