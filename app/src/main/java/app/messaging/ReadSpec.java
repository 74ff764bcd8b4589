/*
 * What a StreamSource is asked to read: the request that StreamSource.read takes.
 */
package app.messaging;

public final class ReadSpec {
}
